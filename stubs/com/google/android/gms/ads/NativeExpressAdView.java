package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ad SDK's NativeExpressAdView: an AdView stand-in sized by its card. */
public class NativeExpressAdView extends AdView {
    public NativeExpressAdView(Context context) {
        super(context);
    }
}
