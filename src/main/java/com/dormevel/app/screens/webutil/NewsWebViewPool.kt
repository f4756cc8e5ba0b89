/*
 * Keeps idle, preconfigured WebViews for reuse. initializePool pre-creates up to MAX_POOL_SIZE of
 * them, and acquire hands out the oldest idle view or builds a new one when none is left. release
 * cleans a view back into the pool, or destroys it once the pool is full. All public methods
 * synchronize on the pool, which guards the shared list and its size.
 */
package com.dormevel.app.screens.webutil

import android.content.Context
import android.view.View
import android.webkit.WebView
import java.util.LinkedList

class NewsWebViewPool(
    val context: Context,
) {
    private var poolSize = 1
    private val webViews = LinkedList<WebView>()

    @Synchronized
    fun initializePool(itemCount: Int) {
        clearPool()
        // Caps the pool size: an itemCount of 8 gives 5 views, an itemCount of 3 gives 3, and 0 or
        // less leaves the pool empty.
        poolSize = if (itemCount > MAX_POOL_SIZE) MAX_POOL_SIZE else itemCount
        for (i in 0 until poolSize) {
            webViews.add(createWebView())
        }
    }

    private fun createWebView(): WebView {
        return WebView(context).apply {
            clearWebView(this)
            // set default web settings
            defaultSettings()
        }
    }

    private fun clearWebView(webView: WebView) {
        webView.visibility = View.GONE
        webView.loadUrl("about:blank")
        @Suppress("deprecation")
        webView.clearCache(false)
        webView.clearHistory()
        webView.clearFormData()
        webView.stopLoading()
        webView.removeAllViews()
    }

    @Synchronized
    fun acquire(): WebView {
        return if (webViews.isEmpty()) {
            createWebView()
        } else {
            webViews.removeFirst().also {
                clearWebView(it)
            }
        }
    }

    @Synchronized
    fun release(webView: WebView) {
        if (webViews.size < poolSize) {
            clearWebView(webView)
            webViews.add(webView)
        } else {
            webView.destroy()
        }
    }

    @Synchronized
    fun clearPool() {
        for (webView in webViews) {
            webView.destroy()
        }
        webViews.clear()
    }
}
