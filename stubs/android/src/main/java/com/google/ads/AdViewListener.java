// Stand-in for the legacy Google AdMob/AdSense SDK (no registry serves it): fetch callbacks of GoogleAdView.
package com.google.ads;

public interface AdViewListener {
    void onStartFetchAd();

    void onFinishFetchAd();

    void onClickAd();

    void onAdFetchFailure();
}
