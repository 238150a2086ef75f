package com.google.android.gms.ads;

/** Stand-in for the ad SDK's AdListener: the callbacks an ad makes, each doing nothing here. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
