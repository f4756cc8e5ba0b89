/*
 * Shared WebView helpers: one baseline configuration for new WebViews, a back-key handler that
 * steps through WebView history before handing off to the caller, font scaling for ad views,
 * cookie clearing and a full-size layout helper. NewsWebViewPool applies defaultSettings to each
 * WebView it creates.
 */
@file:JvmName("WebUtilKt")

package com.dormevel.app.screens.webutil

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.OptIn
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

private const val TAG = "WebUtil"

/**
 * Walks the view tree depth first and sets each WebView's textZoom from the system font scale, so
 * a scale of 1.3 gives 130%. Each level catches and logs its own exceptions, so a failure inside
 * one child's subtree does not stop its siblings.
 */
fun applyFontScaleToAdView(view: View, context: Context) {
    try {
        if (view is WebView) {
            val fontScale = context.resources.configuration.fontScale
            view.settings.textZoom = (100 * fontScale).toInt()
            Log.d(TAG, "TextZoom - AdView - fontScale: $fontScale | textZoom: ${view.settings.textZoom}%")
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                applyFontScaleToAdView(view.getChildAt(i), context)
            }
        }
    } catch (ex: Exception) {
        Log.e(TAG, "Error applying font scale to AdView: ${ex.message}")
    }
}

fun clearAllCookies() {
    // Passing null means the caller gets no notice when the removal finishes.
    CookieManager.getInstance().removeAllCookies(null)
}

@SuppressLint("SetJavaScriptEnabled", "WrongConstant")
@OptIn(
    WebSettingsCompat.ExperimentalSpeculativeLoading::class,
    WebSettingsCompat.ExperimentalBackForwardCacheSettings::class,
)
fun WebView.defaultSettings() {
    // Use cached resources when available, otherwise load from the network
    settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

    // Hardware rendering - performance improvements
    setLayerType(View.LAYER_TYPE_HARDWARE, null)

    // Enable JavaScript and DOM storage
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true

    // Auto resize web content when loaded
    settings.useWideViewPort = true
    settings.loadWithOverviewMode = true

    // Disables gestural based zooming
    settings.displayZoomControls = false
    settings.builtInZoomControls = false
    settings.setSupportZoom(false)

    // Log default textZoom from WebSettings
    Log.d(TAG, "TextZoom - WebView textZoom: ${settings.textZoom}%")

    // Disables Geolocation
    settings.setGeolocationEnabled(false)
    // Deny file/content access
    settings.allowFileAccess = false
    settings.allowContentAccess = false
    // Media may start without a user gesture
    settings.mediaPlaybackRequiresUserGesture = false
    // Insecure scripts and frames are blocked; insecure images and media may still load
    settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

    // The renderer is kept at bound priority, and that priority is waived while the view is not
    // visible.
    setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_BOUND, true)

    // A transparent background lets the content behind the WebView show through until the page
    // paints.
    setBackgroundColor(Color.Transparent.toArgb())

    // Enable speculative loading.
    if (WebViewFeature.isFeatureSupported("SPECULATIVE_LOADING_STATUS")) {
        WebSettingsCompat.setSpeculativeLoadingStatus(
            settings,
            1,
        )
    }

    // Enable back/forward cache
    if (WebViewFeature.isFeatureSupported(WebViewFeature.BACK_FORWARD_CACHE)) {
        WebSettingsCompat.setBackForwardCacheEnabled(settings, true)
    }
}

fun WebView.keyListenerBackHandler(
    keyCode: Int,
    event: KeyEvent,
    onBackClick: (() -> Unit)? = null,
): Boolean {
    // Only key-up is acted on. A back key-up is consumed whether the WebView went back or the
    // callback ran or was null, while other keys and key-down return false.
    return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
        if (canGoBack()) {
            goBack()
        } else {
            onBackClick?.invoke()
        }
        true
    } else {
        false
    }
}

fun WebView.matchParent() {
    // Replaces any existing layout params with plain ViewGroup params that fill the parent in both
    // directions.
    layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
    )
}
