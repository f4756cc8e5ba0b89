/*
 * Hosts a WebView in Compose: webViewConfiguration builds and remembers the WebView and wires up
 * cookies, scroll, key, chrome and page clients and a JavaScript print bridge, and AarpWebView
 * then embeds that instance and loads the URL with analytics parameters added. Back presses go
 * through BackHandler and the key listener; they step back through WebView history when allowed
 * and otherwise call onBackClick. Page events report the loading state and canGoBack to callers.
 * Link clicks are first offered to WebUrl.handleUrlNavigation and may then be reloaded with
 * analytics parameters. Pages that call window.print() reach printWebView on the main thread
 * through the "Android" interface.
 */
package com.dormevel.app.screens.webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.dormevel.app.common.core.extensions.appendAarpAnalyticsQueryParams
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.webutil.CustomWebChromeClient
import com.dormevel.app.screens.webutil.NavigationAction
import com.dormevel.app.screens.webutil.WebUrl
import com.dormevel.app.screens.webutil.defaultSettings
import com.google.android.gms.ads.MobileAds

/**
 * Job name passed to PrintManager.print; documentName labels the adapter created from the WebView.
 */
const val printJobName: String = "PRINT_JOB"
const val documentName: String = "Document"

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun AarpWebView(
    modifier: Modifier = Modifier,
    webUrl: String,
    onBackClick: () -> Unit = {},
    webView: WebView,
    showProgressBar: Boolean? = null,
) {
    // Compose back presses always pass navigation as enabled, so they go back in history when
    // possible and call onBackClick only on the first page.
    BackHandler {
        webViewBackNavigationHandler(true, webView, onBackClick)
    }

    // The factory returns the caller's instance, so the WebView set up by webViewConfiguration is
    // the one shown; update loads webUrl with analytics parameters.
    AndroidView(factory = { webView }, modifier, update = { loadWithAnalyticsParams(webUrl, it) })

    if (showProgressBar == true) {
        AarpFullScreenProgressBar(modifier)
    }
}

private fun loadWithAnalyticsParams(url: String, webView: WebView) {
    url.appendAarpAnalyticsQueryParams {
        loadUrl(webView, it)
    }
}

private fun loadUrl(webView: WebView, url: String) = webView.loadUrl(url)

/**
 * Returns true for every back key event when navigation is enabled and history exists, so both
 * down and up are consumed, but only ACTION_UP navigates, which gives one goBack per press.
 */
private fun handleBackKeyEvent(isBackNavigationEnabled: Boolean, webView: WebView, view: View?, keyCode: Int, event: KeyEvent?): Boolean {
    return if (keyCode == KeyEvent.KEYCODE_BACK && isBackNavigationEnabled && webView.canGoBack()) {
        if (event?.action == KeyEvent.ACTION_UP) {
            webView.goBack()
        }
        true
    } else {
        false
    }
}

/**
 * When navigation is disabled, history is ignored and onBackClick runs at once.
 */
fun webViewBackNavigationHandler(isBackNavigationEnabled: Boolean, webView: WebView, onBackClick: () -> Unit) {
    if (isBackNavigationEnabled) {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            onBackClick()
        }
    } else {
        onBackClick()
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun webViewConfiguration(
    context: Context = LocalContext.current,
    isBackNavigationEnabled: Boolean,
    isInitialRequest: Boolean,
    onCanGoBackChange: ((Boolean) -> Unit)? = null,
    onLoadingStateChange: ((Boolean) -> Unit)? = null,
    onScrollChangeListener: ((Int) -> Unit)? = null,
    onPurchaseType: (PurchaseType) -> Unit = { ignorePurchaseType(it) },
    onShowCustomView: (View, WebChromeClient.CustomViewCallback) -> Unit,
    onHideCustomView: () -> Unit,
): WebView {
    // Keyed on context so the same WebView survives recomposition; the setup below is outside
    // remember, so each recomposition runs it again and swaps in listeners that hold the current
    // callbacks.
    val webView = remember(context) {
        WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }
    val cookieManager = CookieManager.getInstance()
    // Lets third-party content inside this WebView set and read its cookies.
    cookieManager.setAcceptThirdPartyCookies(webView, true)
    webView.defaultSettings()
    MobileAds.registerWebView(webView)
    // Reports the vertical scroll offset.
    webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
        onScrollChangeListener?.invoke(scrollY)
    }

    // Consumes the back key only when there is history to go back to.
    webView.setOnKeyListener { view: View?, keyCode: Int, event: KeyEvent? ->
        handleBackKeyEvent(isBackNavigationEnabled, webView, view, keyCode, event)
    }

    webView.webChromeClient = CustomWebChromeClient(
        onShowCustomView,
        onHideCustomView
    )

    webView.webViewClient = object : WebViewClient() {
        // Clears the loading flag on each resource load, which can happen before onPageFinished.
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            onLoadingStateChange?.invoke(false)
        }

        override fun onPageCommitVisible(view: WebView?, url: String?) {
            super.onPageCommitVisible(view, url)
            // Reported at commit, so callers learn canGoBack as soon as the new page is visible.
            onCanGoBackChange?.invoke(webView.canGoBack())
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Routes the page's window.print() to the "Android" JavaScript interface.
            webView.evaluateJavascript(
                "javascript:(function() {\n" +
                        "     window.print = function() {\n" +
                        "        Android.print();\n" +
                        "    }\n" +
                        "})();",
                null
            )
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            onLoadingStateChange?.invoke(true)
        }



        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // With a null request this becomes the string "null", not null.
            val url = request?.url.toString()

            val navigationAction = WebUrl.handleUrlNavigation(
                context = context,
                request = request,
                url = url,
                onNavigate = { navigationAction ->
                    when (navigationAction) {
                        is NavigationAction.MembershipTerms -> onPurchaseType(navigationAction.purchaseType)
                        else -> {}
                    }
                }
            )

            // True means handleUrlNavigation took the URL, so the WebView does not load it.
            if (navigationAction) {
                return true
            }

            if (WebUrl.shouldAppendAnalyticsParams(request, url)) {
                url.appendAarpAnalyticsQueryParams {
                    view?.loadUrl(it)
                }
                // Returning true cancels the original navigation, and the rewritten URL is loaded
                // instead.
                return true
            }

            return false
        }


    }
    webView.addJavascriptInterface(object {
        @JavascriptInterface
        fun print() {
            // JavaScript interface methods run on a WebView background thread, and printing must
            // use the WebView on the main thread, so the call is posted there.
            Handler(Looper.getMainLooper()).post {
                printWebView(context, webView)
            }
        }
    }, "Android")

    return webView
}

private fun printWebView(context: Context, view: WebView) {
    val printManager: PrintManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
    val printAdapter: PrintDocumentAdapter = view.createPrintDocumentAdapter(documentName)
    printManager.print(printJobName, printAdapter, null)
}


private fun ignorePurchaseType(purchaseType: PurchaseType) {
    // no-op
}
