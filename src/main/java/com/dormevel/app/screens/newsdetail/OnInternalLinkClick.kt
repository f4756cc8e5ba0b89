/*
 * Decides whether a WebView link request, possibly null, overrides normal loading.
 */
package com.dormevel.app.screens.newsdetail

import android.webkit.WebResourceRequest

interface OnInternalLinkClick {
    fun onInternalLink(request: WebResourceRequest?): Boolean
}
