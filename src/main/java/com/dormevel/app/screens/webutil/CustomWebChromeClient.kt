/*
 * Passes WebView full-screen custom view requests to two lambdas supplied by the caller, so the
 * screen that builds this client decides how such a view is shown and how it is dismissed.
 */
package com.dormevel.app.screens.webutil

import android.view.View
import android.webkit.WebChromeClient

class CustomWebChromeClient(
    onShowCustomView: (view: View, callback: WebChromeClient.CustomViewCallback) -> Unit,
    onHideCustomView: () -> Unit,
) : WebChromeClient() {
    private val showCustomViewHandler: (view: View, callback: CustomViewCallback) -> Unit = onShowCustomView
    private val hideCustomViewHandler: () -> Unit = onHideCustomView

    override fun onHideCustomView() {
        hideCustomViewHandler.invoke()
    }

    /**
     * The callback comes with the view so the handler can keep it and later signal that the custom
     * view was closed.
     */
    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        showCustomViewHandler.invoke(view, callback)
    }
}
