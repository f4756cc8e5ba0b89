/*
 * Lets callbacks register and unregister to hear when a WebView becomes ready and when its list of
 * rectangles changes.
 */
package com.calbeno.xm.sdk.dba.session;

import android.graphics.Rect;
import android.webkit.WebView;

import java.util.ArrayList;

public interface WebViewListenerHost {
    interface WebViewCallback {
        public void onRectsChanged(ArrayList<Rect> rects, WebView view);
        public void onWebViewReady(WebView view);
    }
    public void addListener(WebViewCallback listener);
    public void removeListener(WebViewCallback listener);
}
