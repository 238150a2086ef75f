package com.evnevel.ico.djpromusicmixervirtual;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Home_banner {

    /** Puts a banner with the given ad unit into the layout and loads it. */
    public static void SmallBannerAdmob(Activity activity, RelativeLayout layout, String unitId) {
        // Every call adds one more banner to the layout; nothing removes an earlier one.
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(unitId);
        layout.addView(adView);
        adView.loadAd(Evnevel_main.adsRequest());
    }
}
