// Stand-in for the Google Mobile Ads SDK (no registry serves it): initialisation does nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            listener.onInitializationComplete(new com.google.android.gms.ads.initialization.InitializationStatus() {
            });
        }
    }

    public static void registerWebView(WebView webView) {
    }

    public static void openDebugMenu(Context context, String adUnitId) {
    }
}
