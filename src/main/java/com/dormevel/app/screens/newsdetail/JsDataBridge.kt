/*
 * Exposes a JavaScript-callable method that forwards each received JSON string to the adapter's
 * callback.
 */
package com.dormevel.app.screens.newsdetail

import android.webkit.JavascriptInterface

// JS data bridge for WebView
class JsDataBridge(private val adapter: NewsDetailPagerAdapter) {
    @JavascriptInterface
    fun onDataReceived(jsonData: String) {
        adapter.getOnJsonDataReceived().jsonData(jsonData)
    }
}
