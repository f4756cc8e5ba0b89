/*
 * Owns one WebView with a plain WebViewClient and default settings, and remembers the last URL
 * asked for so a repeat loadUrl with the same string does nothing. createWebView and destroy both
 * forget that URL, so the next load always goes through.
 */
package com.dormevel.app.common.ui

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dormevel.app.common.core.extensions.appendAarpAnalyticsQueryParams
import com.dormevel.app.screens.webutil.defaultSettings

class WebViewHolder(
  context: Context,
) {

  lateinit var webView: WebView
  private var lastLoadedUrl: String? = null

  init {
    createWebView(context)
  }

  fun createWebView(context: Context) {
    webView = WebView(context).apply {
      webViewClient = WebViewClient()
      defaultSettings()
    }
    lastLoadedUrl = null
  }

  fun destroy() {
    webView.apply {
      stopLoading()
      clearHistory()
      removeAllViews()
      destroy()
    }
    lastLoadedUrl = null
  }

  fun loadUrl(url: String) {
    // The check uses the raw URL, before query parameters are appended.
    if (url != lastLoadedUrl) {
      lastLoadedUrl = url
      url.appendAarpAnalyticsQueryParams { webView.loadUrl(it) }
    }
  }

  fun reload() {
    webView.reload()
  }
}
