package com.evnevel.ico.djpromusicmixervirtual;

/** The action a click runs once its interstitial ad is handled. */
public interface ActionAds {
    /**
     * Run by an ad's close, or at once when no ad is loaded.
     */
    void run();
}
