@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.webview

import android.app.Activity
import android.view.View
import android.webkit.WebChromeClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.common.core.extensions.navigateToNetworkSettings
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.core.utils.ShareUtils
import com.dormevel.app.common.designsystem.components.AarpMediumTopBar
import com.dormevel.app.common.designsystem.components.AarpTopBar
import com.dormevel.app.common.designsystem.components.ActionBarIcons
import com.dormevel.app.common.designsystem.components.BookmarkIcon
import com.dormevel.app.common.designsystem.components.ConnectionErrorSheetContent
import com.dormevel.app.common.designsystem.components.MembershipCardIcon
import com.dormevel.app.common.designsystem.components.ShareIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.setPortraitOrientation
import com.dormevel.app.common.extensions.setSensorOrientation
import com.dormevel.app.screens.join.paymentinformation.PurchaseType

@Composable
fun WebViewScreen(
    model: WebViewViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    navigateToMembershipTermsScreen: (PurchaseType) -> Unit,
    onBottomBarVisibilityChanged: (isVisible: Boolean) -> Unit
) {
    val state by model.uiState.collectAsState()
    // Keyed on Unit, so the connection check runs once when the screen enters composition, not on
    // every state change.
    LaunchedEffect(Unit) {
        model.checkInternetConnectionAndUpdateState()
    }
    WebViewScreenContent(
        uiState = state,
        onBackClick = onBackClick,
        enableMediumTopBar = state.enableMediumTopBar,
        enableWhiteColorActionBar = state.enableWhiteColorActionBar,
        isActionTopBar = state.isActionTopBar,
        showMembershipCard = state.showMembershipCard,
        showSaveIcon = state.showSaveIcon,
        onPurchaseSelected = navigateToMembershipTermsScreen,
        onRetry = { refreshIfConnected(model) },
        onBottomBarVisibilityChanged = onBottomBarVisibilityChanged
    )
}

@Composable
fun WebViewScreenContent(
    uiState: WebViewUiState,
    onBackClick: () -> Unit,
    enableWhiteColorActionBar: Boolean,
    showBottomBar: Boolean = false,
    enableMediumTopBar: Boolean,
    isActionTopBar: Boolean = false,
    showMembershipCard: Boolean = false,
    showSaveIcon: Boolean = false,
    onPurchaseSelected: (PurchaseType) -> Unit = {},
    onRetry: (() -> Unit),
    onBottomBarVisibilityChanged: (isVisible: Boolean) -> Unit
) {
    val context = LocalContext.current
    var isFullscreen by remember { mutableStateOf(false) }
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        rememberTopAppBarState()
    )
    var customView by remember { mutableStateOf<View?>(null) }
    var customViewCallback by remember { mutableStateOf<WebChromeClient.CustomViewCallback?>(null) }
    // Starts as true until the WebView reports otherwise through onWebViewNavigating.
    var isNavigatingInternal by remember { mutableStateOf(true) }
    val onFullScreenModeChanged: (Boolean) -> Unit = { isFullscreen = it }
    val onWebViewNavigating: (Boolean) -> Unit = { isNavigatingInternal = it }
    // A bar height becomes a negative offset that collapses the top bar by that amount, e.g. 56
    // gives -56f. TopAppBarState keeps the offset within its limit and zero.
    val onCombinedBarHeightChanged: (Int) -> Unit = { heightDp ->
        scrollBehavior.state.heightOffset = -heightDp.toFloat()
    }
    // Requires the context to be an Activity, or the cast throws. Sensor orientation lets
    // full-screen video rotate to landscape.
    val onEnterCustomView: (View, WebChromeClient.CustomViewCallback) -> Unit =
        { view: View, callback: WebChromeClient.CustomViewCallback ->
            (context as Activity).setSensorOrientation()
            customView = view
            customViewCallback = callback
        }
    // Clears the view before notifying the WebView, so the overlay leaves composition. Portrait
    // and the bottom bar are restored here because entering full screen changed both.
    val onExitCustomView: () -> Unit = {
        (context as Activity).setPortraitOrientation()
        customView = null
        customViewCallback?.onCustomViewHidden()
        onBottomBarVisibilityChanged(true)
    }
    // Configured on every composition, but only the first instance is kept
    val configuredWebView = webViewConfiguration(
        context = context,
        isFullscreen = isFullscreen,
        showBottomBar = showBottomBar,
        onFullScreenModeChanged = onFullScreenModeChanged,
        onWebViewNavigating = onWebViewNavigating,
        updateTopBarHeightOffset = onCombinedBarHeightChanged,
        onPurchaseSelected = onPurchaseSelected,
        onEnterCustomView = onEnterCustomView,
        onExitCustomView = onExitCustomView
    )
    // Only the first configured instance is kept, so the callbacks captured on first composition
    // stay in use. They still update this screen because they write remembered state.
    val webView = remember { configuredWebView }
    WebViewDisposableEffect(
        webView = webView,
    )
    // Back is handled in the WebView's own history or full-screen state first. onBackClick is
    // passed along for when neither applies.
    val onBackNavigation = {
        webViewBackNavigationHandler(
            isFullScreen = isFullscreen,
            webView = webView,
            onBackClick = onBackClick
        )
    }
    // The first true flag wins. With enableMediumTopBar set, the white bar and its actions are
    // never shown, even if enableWhiteColorActionBar is also true.
    Scaffold(
        topBar = {
            when {
                //priority 1
                enableMediumTopBar -> {
                    AarpMediumTopBar(
                        title = uiState.title.orEmpty(),
                        scrollBehavior = scrollBehavior,
                        isBackNavigationRequired = true,
                        shouldAddBottomDivider = true,
                        enableWhiteColorActionBar = enableWhiteColorActionBar,
                        onBackClick = onBackNavigation,
                        tag = TestTagUtils.NavigationBar.createTitleTestTag(uiState.title.orEmpty())
                    )
                }

                //priority 2
                enableWhiteColorActionBar -> {
                    AarpTopBar(
                        textColor = AarpTheme.color.primaryDeepInk,
                        iconTint = AarpTheme.color.primaryDeepInk,
                        topBarBackground = AarpTheme.color.primaryWhite,
                        shouldAddBottomDivider = true,
                        title = uiState.title.orEmpty(),
                        onBackClick = onBackNavigation,
                        actions = {
                            if (isActionTopBar) {
                                ActionBarIcons {
                                    if (showMembershipCard) {
                                        MembershipCardIcon(onClick = {})
                                    }
                                    ShareIcon(
                                        onClick = {
                                            ShareUtils.openShareSheet(
                                                context,
                                                uiState.webUrl.orEmpty()
                                            )
                                        })
                                    if (showSaveIcon) {
                                        BookmarkIcon(
                                            onClick = {},
                                            isBookmarked = false
                                        )
                                    }
                                }
                            }

                        })
                }

                //priority 3
                else -> {
                    AarpTopBar(
                        title = uiState.title.orEmpty(),
                        onBackClick = onBackNavigation
                    )
                }
            }
        },

        content = { paddingValues ->
            if (uiState.showWebViewFailure) {
                Column(
                    modifier = Modifier.padding(paddingValues).fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ConnectionErrorSheetContent(
                        onTryAgain = onRetry,
                        onClickSettings = { context.navigateToNetworkSettings() },
                        shouldShowPreviousConnectionText = true
                    )
                }
            } else {
                val modifier = Modifier.fillMaxSize().padding(paddingValues)
                AarpWebView(
                    modifier = modifier,
                    url = uiState.webUrl.orEmpty(),
                    onBackClick = onBackClick,
                    webView = webView,
                    isNavigatingInternal = isNavigatingInternal,
                )
                // While a custom view is shown, the bottom bar is hidden on each composition of
                // this content. Only onExitCustomView shows it again.
                customView?.let { view ->
                    onBottomBarVisibilityChanged(false)
                    CustomView(view)
                }
            }
        }
    )
}

/**
 * A retry reloads only when a connection is active. Otherwise nothing happens and the error
 * content stays on screen.
 */
private fun refreshIfConnected(model: WebViewViewModel) {
    when (model.checkActiveConnection()) {
        true -> model.updateData()
        false -> Unit
    }
}
