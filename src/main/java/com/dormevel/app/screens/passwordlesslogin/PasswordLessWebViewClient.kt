/*
 * Watches navigation in the passwordless WebView. When the create-password page finishes loading,
 * it runs script that sends window.email and window.password to the "Android" bridge. Link loads
 * that qualify are reloaded with analytics params appended.
 */
package com.dormevel.app.screens.passwordlesslogin

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dormevel.app.common.core.extensions.appendAarpAnalyticsQueryParams
import com.dormevel.app.common.core.extensions.isPasswordlessCreatePasswordPage
import com.dormevel.app.screens.webutil.WebUrl

class PasswordLessWebViewClient(private val webView: WebView) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (url.isPasswordlessCreatePasswordPage()) {
            val js = """javascript:(function() {
    var email = window.email
    var password = window.password
    Android.onDataReceived(email,password);
})();"""
            // The result callback is null, so the credentials arrive only through the bridge call.
            webView.evaluateJavascript(js, null)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // With a null request the url becomes the text "null".
        val url = request?.url.toString()
        return if (WebUrl.shouldAppendAnalyticsParams(request, url)) {
            url.appendAarpAnalyticsQueryParams { appendedUrl ->
                view?.loadUrl(appendedUrl)
            }
            // Returning true cancels the original load, so only the appended url is loaded.
            true
        } else {
            false
        }
    }
}
