/*
 * Ad view contract: AdContainer keeps one such child, and AutoAdContainer attaches its listeners
 * here.
 */
package com.dormevel.ads.admob.doubleclick;

import com.google.ads.AdListener;
import com.google.ads.AdRequest;

public interface AutoLoadAdViewInterface {

    void loadAd(AdRequest request);

    void addAdListener(AdListener adListener);

    void setAdLoadingListener(AdLoadingListener adLoadingListener);

}
