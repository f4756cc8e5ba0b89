// Stand-in for the legacy Google AdMob/AdSense SDK (no registry serves it): an empty ad view; every fetch fails.
package com.google.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class GoogleAdView extends FrameLayout {
    private AdViewListener listener;

    public GoogleAdView(Context context) {
        super(context);
    }

    public void setAdViewListener(AdViewListener adViewListener) {
        listener = adViewListener;
    }

    public void showAds(AdSpec spec) {
        if (listener != null) {
            listener.onStartFetchAd();
            listener.onAdFetchFailure();
        }
    }
}
