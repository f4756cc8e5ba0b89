// Stand-in for the legacy Google AdMob/AdSense SDK (no registry serves it): an empty DoubleClick view; every load fails with NO_FILL.
package com.google.ads.doubleclick;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;

public class DfpAdView extends FrameLayout {
    private AdListener adListener;

    public DfpAdView(Activity activity, AdSize adSize, String adUnitId) {
        super(activity);
    }

    public DfpAdView(Activity activity, AdSize[] adSizes, String adUnitId) {
        super(activity);
    }

    public DfpAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DfpAdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            adListener.onFailedToReceiveAd(null, AdRequest.ErrorCode.NO_FILL);
        }
    }
}
