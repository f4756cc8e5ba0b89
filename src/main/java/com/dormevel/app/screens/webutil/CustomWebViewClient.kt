/*
 * Turns WebView page events into caller-supplied lambdas. onLoading fires when a page starts, and
 * onLoaded fires when its first content becomes visible, which can be before the load finishes.
 * onResourcesLoaded, if given, fires on each resource load, and URL overriding is delegated to the
 * supplied predicate. Any SSL error cancels the load, and a crashed renderer gets its WebView
 * detached and destroyed.
 */
package com.dormevel.app.screens.webutil

import android.graphics.Bitmap
import android.net.http.SslError
import android.util.Log
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dormevel.app.common.core.extensions.orFalse

private const val TAG = "CustomWebViewClient"

class CustomWebViewClient(
    val onLoading: () -> Unit,
    val onLoaded: () -> Unit,
    val onResourcesLoaded: (() -> Unit)? = null,
    val shouldOverrideUrlLoading: (view: WebView?, request: WebResourceRequest?) -> Boolean,
) : WebViewClient() {

    /**
     * This runs for every resource the page requests, so onResourcesLoaded can fire many times per
     * page.
     */
    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        onResourcesLoaded?.invoke()
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        Log.d(TAG, "onPageCommitVisible: $url")
        super.onPageCommitVisible(view, url)
        onLoaded.invoke()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        Log.d(TAG, "onPageFinished: $url")
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Log.d(TAG, "onPageStarted: $url")
        super.onPageStarted(view, url, favicon)
        onLoading.invoke()
    }

    /**
     * super is not called and the handler is cancelled, so no page with a certificate error can
     * proceed.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        Log.d(TAG, "onReceivedSslError: $error")
        handler?.cancel()
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        Log.d(TAG, "onRenderProcessGone: ${view?.url}")
        // The dead WebView cannot be used again, so it is taken out of its parent and destroyed.
        (view?.parent as? ViewGroup)?.removeView(view)
        view?.destroy()
        // Returning true tells the system the crash was handled, so the app process is not killed.
        // The destroyed view must not be touched afterwards.
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        Log.d(TAG, "shouldOverrideUrlLoading: ${request?.url}")

        return this.shouldOverrideUrlLoading.invoke(view, request).orFalse()
    }
}
