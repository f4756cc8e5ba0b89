/*
 * Embeds a shared WebView, taken from a composition-local holder, in Compose and wires it up when
 * the AndroidView factory runs. A WebViewClient reports loading state to the caller and sends each
 * intercepted URL through WebUrl.handleUrlNavigation, whose actions become publication-details or
 * membership-terms navigation. A touch listener shares two float refs with the factory:
 * ACTION_DOWN stores the start point, and ACTION_MOVE measures from it to decide whether the
 * parent container may intercept the gesture.
 */
package com.dormevel.app.screens.publications

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.dormevel.app.common.ui.LocalAARPPublicationsWebViewHolder
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.webutil.NavigationAction
import com.dormevel.app.screens.webutil.WebUrl
import com.dormevel.app.screens.webutil.defaultSettings

import kotlin.jvm.internal.Ref
import kotlin.math.abs

@SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
@Composable
fun PublicationsWebView(
    modifier: Modifier = Modifier,
    onLoadingChanged: ((Boolean) -> Unit)? = null,
    navigateToMembershipTermsScreen: (PurchaseType) -> Unit,
    navigateToPublicationDetailsScreen: (String) -> Unit) {

    val webViewHolder = LocalAARPPublicationsWebViewHolder.current
    val startX = Ref.FloatRef()
    val startY = Ref.FloatRef()
    // Distance in pixels a finger must travel before a move counts as a horizontal or vertical
    // gesture.
    val touchSlop = 30

    // The WebView instance belongs to the holder, so configureWebView applies its client, settings
    // and listener to that same object rather than to a new view.
    val webView = webViewHolder.webView

    AndroidView(
        modifier = modifier,
        factory = { context ->
            configureWebView(
                view = webView,
                onLoadingChanged = onLoadingChanged,
                onPublicationDetailsNavigation = navigateToPublicationDetailsScreen,
                onMembershipTermsNavigation = navigateToMembershipTermsScreen,
                startX = startX,
                startY = startY,
                touchSlop = touchSlop,
                context = context
            )
        }
    )
}

@SuppressLint("ClickableViewAccessibility")
private fun configureWebView(
    view: WebView,
    onLoadingChanged: ((Boolean) -> Unit)?,
    onPublicationDetailsNavigation: (String) -> Unit,
    onMembershipTermsNavigation: (PurchaseType) -> Unit,
    startX: Ref.FloatRef,
    startY: Ref.FloatRef,
    touchSlop: Int,
    context: Context
): WebView {
    view.webViewClient = object : WebViewClient() {
        override fun onPageFinished(loadedView: WebView?, url: String?) {
            super.onPageFinished(loadedView, url)
            // Focus goes to the outer configured view, not to the loadedView argument, once a page
            // finishes.
            view.requestFocus(View.FOCUS_DOWN)
        }
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // The return value of handleUrlNavigation decides whether the WebView skips loading
            // the URL, and the lambda maps each NavigationAction onto the matching caller
            // callback.
            return WebUrl.handleUrlNavigation(context, request, request?.url.toString(), true) { action ->
                when (action) {
                    is NavigationAction.Aarp -> onPublicationDetailsNavigation(action.url)
                    is NavigationAction.MembershipTerms -> onMembershipTermsNavigation(action.purchaseType)
                }
            }
        }
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            onLoadingChanged?.invoke(true)
        }
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            // Loading is reported as finished on every resource load, so false can arrive before
            // onPageFinished does.
            onLoadingChanged?.invoke(false)
        }
    }

    view.defaultSettings()
    view.settings.javaScriptEnabled = true
    view.overScrollMode = View.OVER_SCROLL_NEVER
    view.setOnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX.element = event.x
                startY.element = event.y
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - startX.element
                val dy = event.y - startY.element
                // For example, dx 40 and dy 10 keeps the gesture in the WebView, while dx 10 and
                // dy 35 hands it back to the parent.
                if (abs(dx) > touchSlop && abs(dx) > abs(dy)) { // Horizontal swipe
                    // Keep the gesture in the WebView instead of letting the parent intercept it.
                    view.parent.requestDisallowInterceptTouchEvent(true)
                } else if (abs(dy) > touchSlop) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning false leaves the event unconsumed, so the WebView still scrolls and handles
        // taps itself.
        false
    }
    return view
}
