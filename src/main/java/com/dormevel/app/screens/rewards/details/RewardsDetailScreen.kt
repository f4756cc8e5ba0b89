/*
 * Shows a rewards page inside a WebView, under either a collapsing top bar with card and account
 * icons or a plain top bar, plus bottom sheets and a full-screen connection error.
 * RewardsDetailScreen reads state from the view model and runs the snackbar and connectivity check
 * once. It logs page analytics and passes state and navigation lambdas to
 * RewardsDetailScreenContent. The content composable keeps sheet, back-history and
 * fullscreen-video state locally and builds one WebView whose callbacks update that state. It then
 * picks the error, a loading spinner or the page, and sends back presses through
 * webViewBackNavigationHandler with the WebView's can-go-back flag.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.rewards.details

import android.app.Activity
import android.view.View
import android.webkit.WebChromeClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.navigateToNetworkSettings
import com.dormevel.app.common.core.extensions.replaceWhitespaceWithUnderscores
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.components.AarpBottomSheet
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpMediumTopBar
import com.dormevel.app.common.designsystem.components.AarpTopBar
import com.dormevel.app.common.designsystem.components.ActionBarIcons
import com.dormevel.app.common.designsystem.components.ConnectionErrorSheetContent
import com.dormevel.app.common.designsystem.components.MembershipCardIcon
import com.dormevel.app.common.designsystem.components.MyAccountIcon
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.extensions.setPortraitOrientation
import com.dormevel.app.common.extensions.setSensorOrientation
import com.dormevel.app.screens.home.membershipcard.MembershipCardAnalytics
import com.dormevel.app.screens.home.membershipcard.MembershipCardBottomSheet
import com.dormevel.app.screens.home.membershipcard.MembershipCardOrigin
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.myaccount.MyAccountUiEvent
import com.dormevel.app.screens.myaccount.components.JoinNowBottomSheetContent
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordContentType
import com.dormevel.app.screens.webview.AarpWebView
import com.dormevel.app.screens.webview.CustomView
import com.dormevel.app.screens.webview.WebViewDisposableEffect
import com.dormevel.app.screens.webview.webViewBackNavigationHandler
import com.dormevel.app.screens.webview.webViewConfiguration

/**
 * Connects the view model to the stateless content: state flows down, and retry and analytics
 * calls go back to the model.
 */
@Composable
fun RewardsDetailScreen(
    model: RewardsDetailsViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    navigateToMembershipTermsScreen: (PurchaseType) -> Unit,
    navigateToConnectYourMembershipScreen: () -> Unit,
    onMyAccountClick: () -> Unit,
    onShowSnackBar: (SnackBarData) -> Unit,
    onDismissSnackBar: () -> Unit,
    showBackButton: Boolean = false,
    onBottomBarVisibilityChanged: (Boolean) -> Unit,
    navigateToWebViewScreen: (String, String, Boolean) -> Unit,
    navigateToPasswordLessLoginScreen: (String, String) -> Unit,
    navigateToResetPasswordScreen: (ResetPasswordContentType) -> Unit,
) {
    // Recomposes whenever the state flow emits, but the LaunchedEffect below keeps the uiState
    // captured at first composition, because its key never changes.
    val uiState = model.getUiState().collectAsState().value
    LaunchedEffect(Unit) {
        // An empty message skips the snackbar, but the connectivity check after it still runs on
        // first composition.
        if (uiState.snackBarMessage.isNotEmpty()) {
            val snackBarData = SnackBarData(
                title = uiState.snackBarMessage,
                startIcon = R.drawable.ic_rewards,
                endIcon = R.drawable.ic_cross,
                onLeadingIconClick = onDismissSnackBar,
            )
            onShowSnackBar(snackBarData)
        }
        // Runs after the snackbar decision, so the connection state is refreshed each time this
        // screen enters composition.
        model.checkInternetConnectionAndUpdateState()
    }
    OnPageAppearAnalytics {
        // No back button means the screen is a bottom-bar tab. With a back button, only
        // isFromMoreAarp == true logs the tile event, so null or false logs nothing.
        if (!showBackButton) {
            model.trackRewardsAsBottomBarTab()
        } else if (uiState.isFromMoreAarp == true) {
            model.trackRewardsAsMoreAarpTile()
        }
    }
    // Null title and webUrl become empty strings here, so the content never handles nulls for
    // them.
    RewardsDetailScreenContent(
        uiState = uiState,
        enableWhiteColorActionBar = uiState.enableWhiteColorActionBar,
        onBackClick = onBackClick,
        onMyAccountClick = onMyAccountClick,
        title = uiState.title.orEmpty(),
        webUrl = uiState.webUrl.orEmpty(),
        showBackButton = showBackButton,
        navigateToMembershipTermsScreen = navigateToMembershipTermsScreen,
        navigateToConnectYourMembershipScreen = navigateToConnectYourMembershipScreen,
        onRetry = {
            if (model.checkActiveConnection()) {
                // Refreshes only when checkActiveConnection reports a connection. Otherwise the
                // tap does nothing and the error body stays.
                model.updateData()
                model.checkInternetConnectionAndUpdateState()
            }
        },
        onBottomBarVisibilityChanged = onBottomBarVisibilityChanged,
        navigateToWebViewScreen = navigateToWebViewScreen,
        navigateToPasswordLessLoginScreen = navigateToPasswordLessLoginScreen,
        navigateToResetPasswordScreen = navigateToResetPasswordScreen,
    )
}

/**
 * Holds no view model; isFullScreen is passed to webViewConfiguration as isInitialRequest, and
 * every other input arrives as state or a callback.
 */
@Composable
fun RewardsDetailScreenContent(
    uiState: RewardsDetailsUiState,
    enableWhiteColorActionBar: Boolean,
    onBackClick: () -> Unit,
    onMyAccountClick: () -> Unit,
    title: String,
    webUrl: String,
    isFullScreen: Boolean = false,
    showBackButton: Boolean = false,
    navigateToMembershipTermsScreen: (PurchaseType) -> Unit,
    navigateToConnectYourMembershipScreen: () -> Unit,
    onRetry: () -> Unit,
    onBottomBarVisibilityChanged: (Boolean) -> Unit,
    navigateToWebViewScreen: (String, String, Boolean) -> Unit,
    navigateToPasswordLessLoginScreen: (String, String) -> Unit,
    navigateToResetPasswordScreen: (ResetPasswordContentType) -> Unit,
) {
    // The resource title feeds the medium bar, its analytics label and its test tag, while the
    // title parameter feeds the plain bar and the sheets' page names.
    val toolbarTitle = stringResource(R.string.toolbar_title_aarp_rewards)
    // The collapse offset is driven by the WebView's scroll callback below, not only by nested
    // scrolling.
    val scrollBehavior =
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    var showMemberShipCardSheet by remember { mutableStateOf(false) }
    var showJoinNowSheet by remember { mutableStateOf(false) }
    // Mirrors the WebView's can-go-back flag so the back handlers walk page history before calling
    // onBackClick.
    var isBackHandlerEnabled by remember { mutableStateOf(false) }
    var showFullScreenProgress by remember { mutableStateOf(false) }
    var showWebViewTopBar by remember { mutableStateOf(true) }
    val localContext = LocalContext.current
    // Set while the WebView shows a fullscreen custom view, such as video. The callback must be
    // told when that view is hidden.
    var customView by remember { mutableStateOf<View?>(null) }
    var customViewCallback by remember { mutableStateOf<WebChromeClient.CustomViewCallback?>(null) }

    // Maps only the two sheet events to their visibility flags; any other MyAccountUiEvent is
    // ignored.
    fun onMyAccountEvent(event: MyAccountUiEvent) {
        when (event) {
            is MyAccountUiEvent.ShowMembershipCardBottomSheet -> {
                showMemberShipCardSheet = true
            }

            is MyAccountUiEvent.ShowJoinNowBottomSheet -> {
                showJoinNowSheet = true
            }

            else -> {}
        }
    }

    // Each callback writes into the remembered state above. For example, a scroll position of 120
    // sets heightOffset to -120f, collapsing the medium bar by that many pixels. Showing a custom
    // view unlocks rotation, and hiding it restores portrait, clears the view, notifies the
    // callback and shows the bottom bar again.
    val configuredWebView = webViewConfiguration(
        context = localContext,
        isBackNavigationEnabled = isBackHandlerEnabled,
        isInitialRequest = isFullScreen,
        onCanGoBackChange = { isBackHandlerEnabled = it },
        onLoadingStateChange = {
            showWebViewTopBar = it
        },
        onScrollChangeListener = {
            scrollBehavior.state.heightOffset = -it.toFloat()
        },
        onShowCustomView = { view, callback ->
            (localContext as Activity).setSensorOrientation()
            customView = view
            customViewCallback = callback
        },
        onHideCustomView = {
            (localContext as Activity).setPortraitOrientation()
            customView = null
            customViewCallback?.onCustomViewHidden()
            onBottomBarVisibilityChanged.invoke(true)
        },
    )
    // Keeps the first configured WebView instance across recompositions.
    val webView = remember { configuredWebView }

    // Given the remembered instance, so the effect always refers to the same WebView as the bars
    // and page below.
    WebViewDisposableEffect(webView)

    // The topBar slot also hosts both bottom sheets, so they are composed with the bar regardless
    // of which body is shown.
    Scaffold(topBar = {
        if (enableWhiteColorActionBar) {
            // The white-action-bar flag chooses this collapsing bar with membership card and
            // account icons; otherwise the plain AarpTopBar is used.
            AarpMediumTopBar(
                scrollBehavior = scrollBehavior,
                title = toolbarTitle,
                showBackIcon = showBackButton,
                titleContent = {
                    ActionBarIcons(
                        icons = {
                            MembershipCardIcon(
                                onClick = {
                                    MembershipCardAnalytics.membershipCardClick(
                                        "NOW: " + toolbarTitle.replaceWhitespaceWithUnderscores()
                                    )
                                    val membershipCardUi = uiState.membershipCardUi
                                    if (membershipCardUi != null && membershipCardUi.isNonMember()) {
                                        // A loaded card for a non-member opens the join sheet. A
                                        // member or a null card opens the membership card sheet,
                                        // whose content is empty when the card is null.
                                        onMyAccountEvent(MyAccountUiEvent.ShowJoinNowBottomSheet)
                                    } else {
                                        onMyAccountEvent(MyAccountUiEvent.ShowMembershipCardBottomSheet)
                                    }
                                },
                            )
                            MyAccountIcon(
                                onClick = { onMyAccountClick() },
                            )
                        },
                    )
                },
                onBackClick = {
                    webViewBackNavigationHandler(
                        isBackNavigationEnabled = isBackHandlerEnabled,
                        webView = webView,
                        onBackClick = onBackClick,
                    )
                },
                testTag = TestTagUtils.NavigationBar.createTitleTestTag(toolbarTitle),
            )
        } else {
            // Uses the title from state rather than the resource string, but shares the same
            // history-aware back handling.
            AarpTopBar(
                title = title,
                onBackClick = {
                    webViewBackNavigationHandler(
                        isBackNavigationEnabled = isBackHandlerEnabled,
                        webView = webView,
                        onBackClick = onBackClick,
                    )
                },
            )
        }

        AarpBottomSheet(
            visible = showMemberShipCardSheet,
            onDismiss = { showMemberShipCardSheet = false },
            sheetContent = {
                uiState.membershipCardUi?.let {
                    // Rendered only while membershipCardUi is non-null. It can reopen itself
                    // through onShowMembershipCard after the sheet dismisses.
                    MembershipCardBottomSheet(
                        membershipCardUi = it,
                        origin = MembershipCardOrigin.REWARDS,
                        screenName = "NOW: " + title.replaceWhitespaceWithUnderscores(),
                        onLinkClick = navigateToWebViewScreen,
                        onSubmitClick = navigateToPasswordLessLoginScreen,
                        onResetClick = navigateToResetPasswordScreen,
                        onDismiss = { showMemberShipCardSheet = false },
                        onShowMembershipCard = { showMemberShipCardSheet = true }
                    )
                }
            }
        )

        AarpBottomSheet(
            visible = showJoinNowSheet,
            onDismiss = { showJoinNowSheet = false },
            sheetContent = {
                JoinNowBottomSheetContent(
                    pageName = "NOW: " + title.replaceWhitespaceWithUnderscores(),
                    onJoinNowBtnClick = {
                        showJoinNowSheet = false
                        navigateToMembershipTermsScreen(PurchaseType.JOIN)
                    },
                    onAlreadyMemberBtnClick = {
                        showJoinNowSheet = false
                        navigateToConnectYourMembershipScreen()
                    },
                )
            }
        )
    }) { innerPadding ->

        if (uiState.showRewardsDetailFailure) {
            // Takes priority over loading and the WebView whenever showRewardsDetailFailure is
            // set.
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Retry goes through the connectivity-gated lambda from the parent; the settings
                // link opens the device network settings from the local context.
                ConnectionErrorSheetContent(
                    onRetry = { onRetry() },
                    openNetworkSettings = { localContext.navigateToNetworkSettings() },
                    fullScreen = true,
                )
            }
            // The error content replaces the whole body, including any custom view or overlay.
            return@Scaffold
        } else {
            // The WebView is reused across loading toggles, so page state survives while the
            // spinner is shown.
            Box(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // While loading, only the spinner is composed and the WebView is not attached.
                if (uiState.isLoading) {
                    AarpFullScreenProgressBar()
                } else {
                    AarpWebView(
                        webUrl = webUrl,
                        onBackClick = onBackClick,
                        webView = webView,
                    )
                }
            }
        }

        // Composed over the page body. Each recomposition while a custom view exists asks the host
        // to hide the bottom bar, and onHideCustomView shows it again.
        customView?.let { view ->
            onBottomBarVisibilityChanged.invoke(false)
            CustomView(customView = view)
        }

        // Draws a semi-transparent overlay above everything else in the body when the flag is set.
        if (showFullScreenProgress) {
            AarpFullScreenProgressBar(
                backgroundColor = SemiTransparentGray,
            )
        }
    }
}
