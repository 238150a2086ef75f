package com.startapp.sdk.adsbase;

import android.content.Context;

/** Stand-in for the StartApp ad SDK (not served here): init does nothing, and no ad is shown. */
public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
