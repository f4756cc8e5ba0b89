/*
 * Hosts a caller-supplied WebView inside Compose and routes its events to callbacks. NewsWebView
 * passes every callback to prepareWebView once, in the AndroidView factory. prepareWebView
 * detaches the view from any old parent, then installs scroll, page, error, navigation and
 * full-screen hooks plus a JavaScript bridge named "Android". On each page start, a script relays
 * a page event's JSON through that bridge to onDataReceived.
 */
package com.dormevel.app.screens.news.components

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.setPortraitOrientation
import com.dormevel.app.common.extensions.setSensorOrientation
import com.dormevel.app.screens.webutil.NavigationAction
import com.dormevel.app.screens.webutil.WebUrl
import com.dormevel.app.screens.webutil.defaultSettings

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun NewsWebView(
    webView: WebView,
    modifier: Modifier = Modifier,
    onDataReceived: (String) -> Unit = { _ -> },
    onUrlSelected: (String) -> Unit = { _ -> },
    onMessage: ((View, WebChromeClient.CustomViewCallback) -> Unit)? = null,
    onClose: (() -> Unit)? = null,
    onPageStarted: ((Int) -> Unit)? = null,
    onBack: () -> Unit = { },
    onReload: () -> Unit = { },
) {
    // The factory runs only when the view is first created, so callbacks passed on later
    // recompositions are not rewired into the clients.
    AndroidView(
        factory = { context ->
            prepareWebView(
                webView = webView,
                scrollCallback = onPageStarted,
                onUrlSelected = onUrlSelected,
                onReload = onReload,
                onBack = onBack,
                onMessage = onMessage,
                onClose = onClose,
                dataCallback = onDataReceived,
                context = context,
            )
        },
        modifier = modifier
            .background(AarpTheme.color.primaryWhite),
    )
}

/**
 * The WebView is detached from its previous parent first so the same instance can be attached
 * again, since Android rejects adding a view that still has a parent.
 */
private fun prepareWebView(
    webView: WebView,
    scrollCallback: ((Int) -> Unit)?,
    onUrlSelected: (String) -> Unit,
    onReload: () -> Unit,
    onBack: () -> Unit,
    onMessage: ((View, WebChromeClient.CustomViewCallback) -> Unit)?,
    onClose: (() -> Unit)?,
    dataCallback: (String) -> Unit,
    context: Context,
) = webView.apply {
    (parent as ViewGroup?)?.removeView(this)
    // Reports the vertical scroll position
    setOnScrollChangeListener { _, _, scrollY, _, _ ->
        scrollCallback?.invoke(scrollY)
    }
    webViewClient = object : WebViewClient() {
        override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?,
        ) {
            // The listener is added on every page start because each navigation gives the page a
            // fresh window; the script's call to Android.onDataReceived depends on the interface
            // registered below under that exact name.
            super.onPageStarted(view, url, favicon)
            // Forwards the page's recommendation data events to the "Android" bridge
            webView.evaluateJavascript(
                """javascript:(function() {
    window.addEventListener('recommendation-data-received', (event) => {
        var arrayData = JSON.stringify(event.detail.data);
        Android.onDataReceived(arrayData);
    });
})();""".trimIndent(), null,
            )
        }
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Only main-frame failures leave the screen; errors in images, scripts or subframes
            // are ignored.
            if (request?.isForMainFrame == true) {
                onBack()
            }
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            // HTTP error statuses on the main document trigger a reload instead of leaving, unlike
            // the network errors above.
            if (request?.isForMainFrame == true) {
                onReload()
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            val urlString = request?.url.toString()
            // The returned Boolean from WebUrl.handleUrlNavigation decides whether the WebView
            // loads the URL itself; chosen actions come back through handleNavigationAction.
            return WebUrl.handleUrlNavigation(
                context,
                request,
                urlString,
                true,
            ) { action -> handleNavigationAction(onUrlSelected, action) }
        }

        private fun handleNavigationAction(
            callback: (String) -> Unit,
            navigationAction: NavigationAction,
        ) {
            // Only NavigationAction.Aarp reaches onUrlSelected, with its url; every other action
            // is dropped.
            when (navigationAction) {
                is NavigationAction.Aarp -> callback(navigationAction.url)
                else -> Unit
            }
        }
    }
    webChromeClient = object : WebChromeClient() {

        // Leaving full screen locks portrait again before the caller is told through onClose.
        override fun onHideCustomView() {
            (context as Activity).setPortraitOrientation()
            onClose?.invoke()
        }

        // Entering full screen allows sensor rotation; the caller gets the view to show and the
        // callback to end it later.
        override fun onShowCustomView(view: View, customViewCallback: CustomViewCallback) {
            (context as Activity).setSensorOrientation()
            onMessage?.invoke(view, customViewCallback)
        }
    }
    addJavascriptInterface(
        object {
            // The WebView calls bridge methods on its own background thread, not the main thread,
            // so dataCallback runs there too.
            @JavascriptInterface
            fun onDataReceived(jsonData: String) {
                dataCallback(jsonData)
            }
        },
        "Android",
    )
    layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
    )
    defaultSettings()
}
