/*
 * Shows a web page in Compose by wrapping a WebView in AndroidView, and loads the URL with
 * analytics query parameters appended. The factory builds the WebView once. Its listeners pass the
 * vertical scroll offset, loading state and navigation actions to the optional caller callbacks.
 * The update block runs after the view is created and again on recomposition, and each run reloads
 * the page. The remembered webView state is passed to WebViewDisposableEffect.
 */
package com.dormevel.app.screens.publications

import android.content.Context
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.dormevel.app.common.core.extensions.appendAarpAnalyticsQueryParams
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.webutil.NavigationAction
import com.dormevel.app.screens.webutil.WebUrl
import com.dormevel.app.screens.webutil.defaultSettings
import com.dormevel.app.screens.webutil.matchParent
import com.dormevel.app.screens.webview.WebViewDisposableEffect

@Composable
fun BulletinAndMagazineWebView(
    modifier: Modifier = Modifier,
    webUrl: String,
    onLoadingChanged: ((isDataLoading: Boolean) -> Unit)? = null,
    onPurchaseTypeSelected: (PurchaseType) -> Unit = {},
    onUrlSelected: (String) -> Unit = {},
    onScrollChanged: ((distanceScrolled: Int) -> Unit)? = null
) {
    var webView: WebView? by remember { mutableStateOf(null) }

    WebViewDisposableEffect(view = webView)

    AndroidView(
        modifier = modifier,
        factory = { context -> createWebView(onScrollChanged, onLoadingChanged, onUrlSelected, onPurchaseTypeSelected, context) },
        update = { appendAnalyticsAndLoad(webUrl, it) }
    )
}

private fun appendAnalyticsAndLoad(webUrl: String, webView: WebView) {
    // The load uses the URL that the callback receives, with analytics parameters added, not the
    // raw webUrl.
    webUrl.appendAarpAnalyticsQueryParams { appended ->
        loadUrlString(webView, appended)
    }
}

private fun loadUrlString(webView: WebView, url: String) = webView.loadUrl(url)

// Keeps parent containers from intercepting drag gestures meant for the web content.
private fun onTouchIntercept(view: WebView, motionEvent: MotionEvent): Boolean {
    // Only drag moves block the parent from intercepting, so taps and other actions keep the
    // parent's normal handling.
    if (motionEvent.action == MotionEvent.ACTION_MOVE) {
        view.parent.requestDisallowInterceptTouchEvent(true)
    }
    // Returning false leaves the event unconsumed, so the WebView still gets it and scrolls its
    // content.
    return false
}

private fun createWebView(
    onScrollChanged: ((distanceScrolled: Int) -> Unit)?,
    onLoadingChanged: ((isDataLoading: Boolean) -> Unit)?,
    onUrlSelected: (String) -> Unit,
    onPurchaseTypeSelected: (PurchaseType) -> Unit,
    context: Context
) = WebView(context).apply {
    // Only scrollY is forwarded, and it is the absolute vertical offset, not a delta.
    setOnScrollChangeListener { view, _, scrollY, _, _ ->
        onScrolledChanged(onScrollChanged, view, scrollY)
    }

    webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // With a null request, toString on the null url gives the text "null".
            val requestUrl = request?.url.toString()
            // The result tells the WebView whether to skip loading this request itself.
            return WebUrl.handleUrlNavigation(context, request, requestUrl, loadAarpUrlsInWebViewScreen = true) {
                handleNavigationAction(onUrlSelected, onPurchaseTypeSelected, it)
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Loading is flagged true when a page starts.
            onLoadingChanged?.invoke(true)
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            // Loading is set back to false on the first resource load, which can come before
            // onPageFinished.
            onLoadingChanged?.invoke(false)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Focus is requested once the page finishes, so the loaded content can receive input.
            this@apply.requestFocus(View.FOCUS_DOWN)
        }

    }
    matchParent()

    defaultSettings()

    // Prevent overscroll.
    overScrollMode = View.OVER_SCROLL_NEVER

    setOnTouchListener { _, motionEvent -> onTouchIntercept(this, motionEvent) }
}

private fun onScrolledChanged(
    onScrolledChanged: ((distanceScrolled: Int) -> Unit)?,
    view: View,
    scrollY: Int
) {
    onScrolledChanged?.invoke(scrollY)
}

private fun handleNavigationAction(
    onUrlSelected: (String) -> Unit,
    onPurchaseTypeSelected: (PurchaseType) -> Unit,
    action: NavigationAction
) {
    // Aarp actions pass their URL to onUrlSelected, and MembershipTerms actions pass their
    // purchase type to onPurchaseTypeSelected.
    when (action) {
        is NavigationAction.Aarp -> onUrlSelected(action.url)
        is NavigationAction.MembershipTerms -> onPurchaseTypeSelected(action.purchaseType)
    }
}
