/*
 * Hosts a bottom-bar tab as a Compose screen that either shows a connection error or wraps a
 * WebView, under a collapsing top bar with a share action. The view model supplies the title, URL,
 * share link and failure flag, and screen-local state tracks loading and any full-screen custom
 * view the page opens. Taps on page links go through WebUrl, which either navigates to membership
 * terms or launches the news-details activity. An OK result from that activity returns a hyperlink
 * to the model. Scrolling the WebView collapses the top bar by hand, and showing a custom view
 * hides the bottom bar and unlocks rotation.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.bottomweb

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.collectAsState
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.appendAarpAnalyticsQueryParams
import com.dormevel.app.common.core.extensions.navigateToNetworkSettings
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.core.utils.ShareUtils
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpMediumTopBar
import com.dormevel.app.common.designsystem.components.ActionBarIcons
import com.dormevel.app.common.designsystem.components.ConnectionErrorSheetContent
import com.dormevel.app.common.designsystem.components.ShareIcon
import com.dormevel.app.common.extensions.setPortraitOrientation
import com.dormevel.app.common.extensions.setSensorOrientation
import com.dormevel.app.common.navigation.LaunchActivityWithResult
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.newsdetail.getIntentForNewsDetailsActivity
import com.dormevel.app.screens.webutil.CustomWebChromeClient
import com.dormevel.app.screens.webutil.NavigationAction
import com.dormevel.app.screens.webutil.WebUrl
import com.dormevel.app.screens.webutil.defaultSettings
import com.dormevel.app.screens.webutil.keyListenerBackHandler
import com.dormevel.app.screens.webview.CustomView

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun BottomWebViewScreen(
    model: BottomWebViewModel = hiltViewModel(),
    navigateToMembershipTermsScreen: (PurchaseType) -> Unit,
    onBackClick: () -> Unit,
    isFromMoreAarp: Boolean = false,
    onBottomBarVisibilityChanged: (Boolean) -> Unit
) {
    val context = LocalContext.current
    val state by model.uiState.collectAsState()
    // Starts true so the progress overlay covers the blank WebView until the first resource
    // arrives; the WebViewClient below toggles it on later navigations.
    var isLoading by remember { mutableStateOf(true) }
    // Set by onShowCustomView and cleared by onHideCustomView; the callback is kept so hiding can
    // notify the WebView through onCustomViewHidden.
    var customView: View? by remember { mutableStateOf(null) }
    var customViewCallback: WebChromeClient.CustomViewCallback? by remember {
        mutableStateOf(null)
    }

    // Setup Top bar scroll animation behavior
    val topBarState = rememberTopAppBarState()
    // No nested scroll reaches this behavior from the WebView; its heightOffset is written
    // directly by the scroll listener further down.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(topBarState)

    LaunchedEffect(Unit) {
        // Keyed on Unit, so the connection check runs once when the screen enters composition, not
        // on each recomposition.
        model.checkInternetConnectionAndUpdateState()
    }

    OnPageAppearAnalytics {
        // The flag picks one of two events: false sends the tile-to-tab event, true sends the
        // tiles event.
        if (isFromMoreAarp.not()) {
            model.trackMoreAarpTileToBottomBarTab()
        } else {
            model.trackMoreAarpTiles()
        }
    }

    fun openHyperlinkFromIntent(intent: Intent?) {
        // A null intent or a missing "hyperlink_key" extra passes an empty string to
        // openMembershipRoute rather than skipping the call.
        val hyperlink = intent?.getStringExtra("hyperlink_key") ?: ""
        model.openMembershipRoute(hyperlink)
    }

    Scaffold(
        topBar = {
            val title = when (state.title) {
                // A null title is shown as an empty string, matching the orEmpty used for the test
                // tag.
                null -> ""
                else -> state.title!!
            }
            val testTag = TestTagUtils.NavigationBar.createTitleTestTag(state.title.orEmpty())
            AarpMediumTopBar(
                scrollBehavior = scrollBehavior,
                title = title,
                showDivider = true,
                showBackIcon = isFromMoreAarp,
                titleContent = {
                    ActionBarIcons(
                        icons = {
                            ShareIcon(
                                onClick = {
                                    if (model.shareUrl.isNotEmpty()) {
                                        // Reached only when shareUrl is non-empty; otherwise
                                        // tapping the share icon does nothing.
                                        ShareUtils.openShareSheet(
                                            context = context, data = model.shareUrl
                                        )
                                    }
                                },
                            )
                        },
                    )
                },
                onBackClick = onBackClick,
                testTag = testTag
            )
        }
    ) { paddingValues ->
        if (state.showWebViewFailure) {
            // The error content replaces the whole body, and the early return below skips the
            // WebView, the progress overlay and any custom view.
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
            ) {
                ConnectionErrorSheetContent(
                    fullScreen = true,
                    onRetry = {
                        // retrying should only work if we are connected to the internet
                        if (model.checkActiveConnection()) {
                            // The connection state is refreshed before the data request is
                            // retried.
                            model.checkInternetConnectionAndUpdateState()
                            model.retryUpdatingData()
                        }
                    },
                    openNetworkSettings = {
                        context.navigateToNetworkSettings()
                    }
                )
            }
            return@Scaffold
        }

        // Supplies launchActivity to the WebView content; only results that come back OK reach
        // openHyperlinkFromIntent.
        LaunchActivityWithResult(onResultOk = {
            openHyperlinkFromIntent(it)
        }) { launchActivity ->
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        // The factory runs once when the view is created, so state.webUrl is read
                        // only then and later changes to it do not reload the page. Both callbacks
                        // cast the factory context to Activity to change orientation.
                        webChromeClient = CustomWebChromeClient(
                            onShowCustomView = { view, callback ->
                                (context as Activity).setSensorOrientation()
                                customView = view
                                customViewCallback = callback
                            },
                            onHideCustomView = {
                                (context as Activity).setPortraitOrientation()
                                customView = null
                                customViewCallback?.onCustomViewHidden()
                                onBottomBarVisibilityChanged.invoke(true)
                            }
                        )

                        webViewClient = object : WebViewClient() {
                            override fun onLoadResource(view: WebView?, url: String?) {
                                super.onLoadResource(view, url)
                                // Cleared on the first loaded resource rather than on page finish,
                                // so the overlay can disappear before the page is complete.
                                isLoading = false
                            }

                            override fun onPageStarted(
                                view: WebView?,
                                url: String?,
                                favicon: Bitmap?
                            ) {
                                super.onPageStarted(view, url, favicon)
                                // Each new page navigation brings the overlay back until a
                                // resource loads.
                                isLoading = true
                            }

                            override fun shouldOverrideUrlLoading(
                                view: WebView,
                                request: WebResourceRequest?
                            ): Boolean {
                                val url = request?.url.toString()
                                // The returned Boolean tells the WebView whether to skip loading
                                // the URL itself, and the lambda receives the in-app route to
                                // take.
                                return WebUrl.handleUrlNavigation(
                                    context, request, url, true
                                ) { action ->
                                    when (action) {
                                        is NavigationAction.MembershipTerms -> {
                                            navigateToMembershipTermsScreen(action.purchaseType)
                                        }

                                        is NavigationAction.Aarp -> {
                                            // Launched through launchActivity so an OK result from
                                            // news details flows back into
                                            // openHyperlinkFromIntent.
                                            launchActivity(context.getIntentForNewsDetailsActivity(action.url))
                                        }
                                    }
                                }
                            }
                        }

                        // Settings are applied before the listeners and the first loadUrl so the
                        // initial page already uses them.
                        defaultSettings()
                        setOnScrollChangeListener { _, _, scrollY, _, _ ->
                            // Must match as scrollY is positive count and heightOffset must be a negative count.
                            val offset = -scrollY
                            // Example: scrollY 120 gives heightOffset -120f. The Material3 state
                            // clamps the offset between its height limit and 0, so the bar stays
                            // fully collapsed once scrolling passes that limit and reopens as
                            // scrollY returns to 0.
                            scrollBehavior.state.heightOffset = offset.toFloat()
                        }
                        // Key events go to keyListenerBackHandler, which receives onBackClick for
                        // the back key.
                        setOnKeyListener { _, keyCode, event ->
                            keyListenerBackHandler(keyCode, event, onBackClick)
                        }
                        state.webUrl.appendAarpAnalyticsQueryParams {
                            // The URL with the analytics query parameters appended is handed to
                            // this callback and loaded into the WebView.
                            loadUrl(it)
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            )
        }

        if (isLoading) {
            // Drawn after the AndroidView in the same content, so the overlay sits on top of the
            // WebView while isLoading is true.
            AarpFullScreenProgressBar(modifier = Modifier.padding(paddingValues))
        }

        customView?.let {
            // This runs on every recomposition while a custom view is set, so the bottom bar stays
            // hidden until onHideCustomView shows it again.
            onBottomBarVisibilityChanged.invoke(false)
            // Draws the page's custom view, for example full-screen video, over the WebView.
            CustomView(it)
        }
    }
}
