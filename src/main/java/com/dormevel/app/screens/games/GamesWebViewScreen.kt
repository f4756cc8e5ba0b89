/*
 * Hosts a games web page inside a Compose screen, or a full-screen connection error sheet when the
 * UI state reports a web view failure. The view model's state supplies the title and the starting
 * URL, and an internet check runs once when the screen appears. The WebView's client switches a
 * shared loading flag that shows or hides the progress overlay. Link taps go through
 * WebUrl.handleUrlNavigation: some open a detail activity whose OK result is passed back to the
 * model, and others go to membership terms. The page's vertical scroll also drives the collapsing
 * top bar.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.games

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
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
import com.dormevel.app.screens.bottomweb.BottomWebUiState
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.webutil.NavigationAction
import com.dormevel.app.screens.webutil.WebUrl
import com.dormevel.app.screens.webutil.defaultSettings
import com.dormevel.app.screens.webutil.keyListenerBackHandler

/**
 * fromRoute only chooses which analytics event is tracked, and onBackClick is shared by the top
 * bar's back icon and the WebView's key handling.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun GamesWebViewScreen(
    model: GamesWebViewModel = hiltViewModel(),
    fromRoute: Boolean = false,
    onBackClick: (() -> Unit)? = null,
    navigateToMembershipTermsScreen: (purchaseType: PurchaseType) -> Unit,
) {
    val context = LocalContext.current
    val uiState by model.uiState.collectAsState()
    // Starts true so the overlay covers the blank WebView until its client reports the first
    // loaded resource; the client writes this same state object.
    val shouldShowProgress = remember { mutableStateOf(true) }

    // This state is shared with createGamesWebView, whose scroll listener writes its heightOffset
    // directly from the page's scroll position.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        rememberTopAppBarState()
    )
    // Only RESULT_OK results reach the model, and cancelled results are ignored; when the
    // "hyperlink_key" extra is missing, an empty string is still passed to openMembershipRoute.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val hyperLinkKey = result.data?.getStringExtra("hyperlink_key") ?: ""
            model.openMembershipRoute(hyperLinkKey)
        }
    }

    // Keyed on Unit, so the check runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.checkInternetConnectionAndUpdateState()
    }
    // A tab visit logs the bottom bar event, while a routed visit logs only when isFromMoreAarp is
    // exactly true; null or false logs nothing.
    OnPageAppearAnalytics {
        if (!fromRoute) {
            model.trackGamesAsBottomBarTab()
        } else {
            if (uiState.isFromMoreAarp == true) {
                model.trackGamesFromMoreAarp()
            }
        }
    }

    Scaffold(
        topBar = {
            AarpMediumTopBar(
                title = uiState.title ?: "",
                scrollBehavior = scrollBehavior,
                showBackIcon = true,
                showDivider = true,
                titleContent = {
                    ActionBarContent(model, context)
                },
                onBackClick = onBackClick,
                testTag = TestTagUtils.NavigationBar.createTitleTestTag(uiState.title ?: ""),
            )
        }
    ) { paddingValues ->
        if (uiState.showWebViewFailure) {
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
            ) {
                // Remembered per model so the same lambda survives recompositions; when
                // checkActiveConnection returns false the tap does nothing and the sheet stays.
                val onRetryClick = remember(model) {
                    {
                        if (model.checkActiveConnection()) {
                            model.checkInternetConnectionAndUpdateState()
                            model.retryUpdatingData()
                        }
                    }
                }

                val navigateToNetworkSettingsAction = remember(context) {
                    { context.navigateToNetworkSettings() }
                }

                ConnectionErrorSheetContent(
                    onRetry = onRetryClick,
                    openNetworkSettings = navigateToNetworkSettingsAction,
                    fullScreen = true
                )
            }
        } else {
            // The factory runs only when the view enters composition, so the WebView captures
            // uiState at that moment and later state changes do not reload it. Switching to the
            // failure branch and back builds a fresh WebView.
            AndroidView(
                factory = { context ->
                    createGamesWebView(
                        uiState,
                        shouldShowProgress,
                        launcher,
                        navigateToMembershipTermsScreen,
                        scrollBehavior,
                        onBackClick,
                        context
                    )
                },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            )
            // Declared after the AndroidView so the overlay is drawn on top of the page.
            if (shouldShowProgress.value) {
                AarpFullScreenProgressBar(
                    modifier = Modifier.padding(paddingValues)
                )
            }
        }
    }
}

@Composable
private fun ActionBarContent(
    model: GamesWebViewModel,
    context: Context
) {
    ActionBarIcons {
        ShareIcon {
            // An empty share URL makes the tap a no-op instead of opening a share sheet with
            // nothing in it.
            if (model.getShareUrl().isNotEmpty()) {
                ShareUtils.openShareSheet(context, model.getShareUrl())
            }
        }
    }
}

private fun createGamesWebView(
    uiState: BottomWebUiState,
    loadingVisibleState: MutableState<Boolean>,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    navigateToMembershipTermsScreen: (purchaseType: PurchaseType) -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    onBackClick: (() -> Unit)?,
    context: Context
): WebView {
    val webView = WebView(context)
    webView.webViewClient = object : WebViewClient() {
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            // onLoadResource fires for each resource, so the overlay hides as soon as the first
            // one loads, which may be before the page finishes.
            loadingVisibleState.value = false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Each new page start, including in-page link loads, shows the overlay again.
            loadingVisibleState.value = true
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // The Boolean it returns tells the WebView whether to skip loading the URL itself. If
            // request is null, the url argument becomes the text "null", since toString is called
            // on a null value.
            return WebUrl.handleUrlNavigation(
                context = context,
                request = request,
                url = request?.url.toString(),
                loadAarpUrlsInWebViewScreen = true
            ) { navigationAction ->
                when (navigationAction) {
                    is NavigationAction.Aarp -> {
                        // The detail activity's result returns to the launcher in
                        // GamesWebViewScreen, which forwards the hyperlink key to the model.
                        launcher.launch(context.getIntentGamesDetailActivity(navigationAction.url))
                    }

                    is NavigationAction.MembershipTerms -> {
                        navigateToMembershipTermsScreen(navigationAction.purchaseType)
                    }
                }
            }
        }
    }

    // Settings are applied before any URL loads. The scroll listener below maps scrollY 120 to
    // heightOffset -120f, and the Material3 bar state clamps that value between its collapse limit
    // and 0.
    webView.defaultSettings()
    // Collapse the top bar in step with the page's vertical scroll
    webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
        scrollBehavior.state.heightOffset = -scrollY.toFloat()
    }
    // The listener returns whatever keyListenerBackHandler reports, which tells the view whether
    // the key event was consumed.
    webView.setOnKeyListener { _, keyCode, event ->
        webView.keyListenerBackHandler(keyCode, event, onBackClick)
    }
    // The page loads only inside this callback, after the analytics query parameters are appended,
    // while the factory is still running.
    uiState.webUrl.appendAarpAnalyticsQueryParams { url ->
        webView.loadUrl(url)
    }
    // The returned view belongs to AndroidView, which keeps it for as long as this branch stays in
    // composition.
    return webView
}
