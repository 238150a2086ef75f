package com.evnevel.ico.djpromusicmixervirtual;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/** The ad and settings helpers the screens share. */
public class Evnevel_main {

    public static final String PREFS_NAME = "djpromusicmixervirtual";
    public static final String KEY_ISPLAY = "isplay";

    public static AdRequest adsRequest() {
        return new AdRequest.Builder().build();
    }

    /** Creates and loads an interstitial that runs onClosed when it is closed. */
    public static InterstitialAd generateInterstitial(Activity activity, final ActionAds onClosed) {
        // The ad is requested at once, so build it early and show it later. onClosed runs only
        // after a shown ad is closed, not when loading fails.
        InterstitialAd interstitial = new InterstitialAd(activity);
        interstitial.setAdUnitId(activity.getString(R.string.admob_interstitial));
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                onClosed.run();
            }
        });
        interstitial.loadAd(adsRequest());
        return interstitial;
    }

    /** Shows the ad when it is loaded (its close runs the action), else runs the action at once. */
    public static void showInterstitial(InterstitialAd interstitial, Activity activity, ActionAds action) {
        // A loaded ad's close runs the listener given to generateInterstitial, not this action. If
        // the ad is still loading or has failed, the action runs now and the ad goes unused.
        if (interstitial.isLoaded()) {
            interstitial.show();
        } else {
            action.run();
        }
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Note the argument order: value comes before key.
     */
    public static void setData(Context context, String value, String key) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static void setIsplay(Context context, int isplay) {
        // apply writes to disk later, but these prefs return the new value at once.
        getPrefs(context).edit().putInt(KEY_ISPLAY, isplay).apply();
    }
}
