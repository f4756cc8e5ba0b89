/*
 * Checks whether a WebView's current URL equals a request's URL text; a null view or request
 * yields false.
 */
package com.calbeno.xm.sdk.common.utils

import android.webkit.WebResourceRequest

class WebView {
    fun isRequestUrlEqualToOriginal(view: android.webkit.WebView?, request: WebResourceRequest?): Boolean {
        return if (view != null && request != null) {
            view.url == request.url.toString()
        } else {
            false
        }
    }
}
