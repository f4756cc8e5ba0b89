package com.calbeno.xm.sdk.common.ui.webView;

import android.app.Activity;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * The screen a survey web view reports its loading to.
 */
public interface ExpWebViewDelegate {
    Activity getActivity();

    void onLoadResource(WebView view, String url);

    void onWebViewPageStarted(String url);

    void onWebViewPageFinished(String url);

    void onWebViewNetworkError(String description, int errorCode);

    void onWebViewHttpError(WebResourceRequest request, WebResourceResponse errorResponse);
}
