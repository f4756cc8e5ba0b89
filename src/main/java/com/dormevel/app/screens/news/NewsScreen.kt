/*
 * Renders the news landing tab as a scaffold with a collapsing top bar, whose body switches on the
 * view model's news state between a full-screen API error, a connection error with retry, a
 * progress bar, and a shared WebView. The WebView comes from a composition-local holder, so it is
 * not created here. The screen loads the state's landing URL into that WebView and reloads it on
 * ReloadWebView events. Link taps are turned by the view model into a news-detail intent launched
 * for result, and an OK result switches to the progress state and opens the returned membership
 * route. Full-screen custom views from the page are kept in local state, hide the bottom bar while
 * shown, and are released through hideCustomView.
 */
package com.dormevel.app.screens.news

import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.navigateToNetworkSettings
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.CollectionsSavedIcon
import com.dormevel.app.common.designsystem.components.SearchIcon
import com.dormevel.app.common.designsystem.components.ActionBarIcons
import com.dormevel.app.common.designsystem.components.AarpTopBarWithMultipleRowItems
import com.dormevel.app.common.designsystem.components.ConnectionErrorSheetContent
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.ObserveLifecycleEvents
import com.dormevel.app.common.navigation.LaunchActivityWithResult
import com.dormevel.app.common.screens.apierror.ApiErrorSheetContent
import com.dormevel.app.common.ui.LocalForYouNewsWebViewHolder
import com.dormevel.app.screens.news.components.NewsWebView
import com.dormevel.app.screens.newsdetail.getIntentForNewsDetailsActivity
import com.dormevel.app.screens.webview.CustomView

/**
 * onBackClick and isBottomBarVisible are only forwarded to the top bar.
 * onBottomBarVisibilityChanged is called with false while a page custom view is shown and with
 * true from hideCustomView.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun NewsScreen(
    viewModel: NewsViewModel,
    navigateToNewsSearchScreen: () -> Unit,
    navigateToSavedLaterScreen: () -> Unit,
    onBackClick: (() -> Unit)? = null,
    isBottomBarVisible: Boolean = false,
    onBottomBarVisibilityChanged: (Boolean) -> Unit,
) {
    // The page event and both view-model tracking calls share one OnPageAppearAnalytics block, so
    // they fire together under whatever appearance rule that wrapper applies.
    OnPageAppearAnalytics {
        NewsAnalytics.newsPage()
        viewModel.logNewsLandingEvent()
        viewModel.trackNewsForYouTab()
    }
    val context = LocalContext.current
    // exitUntilCollapsed collapses the bar as content scrolls up and expands it only when scrolled
    // back to the top. The state is remembered, and the Scaffold's nestedScroll connection feeds
    // scroll deltas into it.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // uiState.value is read in several places below, so any state change recomposes this function.
    // The URL-keyed effect restarts only when the URL itself changes.
    val uiState = viewModel.uiState.collectAsState()
    viewModel.ObserveLifecycleEvents(LocalLifecycleOwner.current.lifecycle)

    // The view and its callback are set and cleared together. A non-null customView means the page
    // is showing full-screen content whose callback must still be told when it ends.
    var customView by remember { mutableStateOf<View?>(null) }
    var customViewCallback by remember { mutableStateOf<WebChromeClient.CustomViewCallback?>(null) }

    // Shows the progress bar and opens the membership route returned by the launched activity
    val onActivityResult = { intent: Intent? ->
        viewModel.updateNewsState(NewsState.ShowProgressBar)
        viewModel.openMembershipRoute(intent?.getStringExtra("hyperlink_key").orEmpty())
    }

    // This only records the view. The bottom bar is hidden later, during composition, when
    // customView is found non-null.
    val storeCustomView = { view: View, callback: WebChromeClient.CustomViewCallback ->
        customView = view
        customViewCallback = callback
    }

    // The order matters. Clearing customView first drops CustomView from composition, then the
    // WebView is notified, then the callback is nulled so a second call does not notify again. For
    // example, on two hide calls in a row, the second skips onCustomViewHidden but still reports
    // the bottom bar as visible.
    val hideCustomView = {
        customView = null
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
        onBottomBarVisibilityChanged(true)
    }

    // This same holder serves the URL load, the event-driven reload, both retry buttons and
    // NewsContent, so they all act on one WebView.
    val webViewHolder = LocalForYouNewsWebViewHolder.current

    // Keyed on Unit, the collector starts once and runs while NewsScreen stays composed.
    // ReloadWebView is the only event handled.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                NewsEvent.ReloadWebView -> webViewHolder.reload()
            }
        }
    }

    // This runs on first composition and again whenever newsForYouLandingUrl changes, loading the
    // new URL into the shared WebView.
    LaunchedEffect(uiState.value.newsForYouLandingUrl) {
        webViewHolder.loadUrl(uiState.value.newsForYouLandingUrl)
    }

    // This runs once on entry, and the connectivity check may move the state to NetworkError
    // before any content is shown.
    LaunchedEffect(Unit) {
        viewModel.checkInternetConnectionAndUpdateState()
    }

    Scaffold(
        modifier = Modifier
            .nestedScroll(
                connection = scrollBehavior.nestedScrollConnection,
            )
            .semantics { testTagsAsResourceId = true },
        topBar = {
            NewsTopBar(
                navigateToSearch = navigateToNewsSearchScreen,
                navigateToSavedLater = navigateToSavedLaterScreen,
                containerColor = AarpTheme.color.primaryWhite,
                scrollBehavior = scrollBehavior,
                isBottomBarVisible = isBottomBarVisible,
                onBackClick = onBackClick,
            )
        },
    ) { innerPadding ->
        when (uiState.value.newsState) {
            is NewsState.GenericError -> {
                // Retry refreshes the view model's data and also reloads the WebView, since the
                // page content lives outside the view model.
                Column(
                    modifier = Modifier
                        .padding(innerPadding)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ApiErrorSheetContent(
                        fullScreen = true,
                        onRetry = {
                            viewModel.loadInitialData()
                            webViewHolder.reload()
                        },
                    )
                }
            }

            is NewsState.NetworkError -> {
                Column(
                    modifier = Modifier
                        .padding(innerPadding)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Retry checks connectivity first. If there is still no connection, the state
                    // is set back to NetworkError instead of loading, so the error sheet stays up.
                    ConnectionErrorSheetContent(
                        onRetry = {
                            if (viewModel.checkActiveConnection()) {
                                viewModel.loadInitialData()
                                webViewHolder.reload()
                            } else {
                                viewModel.updateNewsState(NewsState.NetworkError)
                            }
                        },
                        openNetworkSettings = { context.navigateToNetworkSettings() },
                        fullScreen = true,
                    )
                }
            }

            is NewsState.ShowProgressBar -> {
                // The progress state covers the content area on a white background, for instance
                // right after a successful activity result while the membership route opens.
                Box(
                    modifier = Modifier
                        .padding(innerPadding)
                        .background(AarpTheme.color.primaryWhite)
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    AarpFullScreenProgressBar()
                }
            }

            else -> {
                // Each time the state returns to this branch, for example after an error or the
                // progress bar, the top bar's height offset is reset to 0 so it shows fully
                // expanded.
                LaunchedEffect(Unit) {
                    scrollBehavior.state.heightOffset = 0f
                }

                // launchIntent starts an activity for result, and onActivityResult runs only on an
                // OK result. A tapped URL is split by getNewsDetailAndSection into a link and a
                // section, and these build the news-detail intent.
                LaunchActivityWithResult(
                    onResultOk = onActivityResult,
                ) { launchIntent ->
                    NewsContent(
                        innerPadding = innerPadding,
                        view = webViewHolder.webView,
                        onUrlClick = { url ->
                            val (link, section) = viewModel.getNewsDetailAndSection(url)
                            launchIntent(context.getIntentForNewsDetailsActivity(link, section))
                        },
                        onTitleChange = viewModel::onJsonReceived,
                        onCustomViewShow = storeCustomView,
                        onCustomViewHide = hideCustomView,
                    )
                }

                // A local copy is needed because customView is a delegated var, which Kotlin
                // cannot smart-cast to non-null.
                val view = customView
                if (view != null) {
                    // This runs in composition, so the parent receives false on every
                    // recomposition while the custom view is present, not just once.
                    onBottomBarVisibilityChanged(false)
                    CustomView(view)
                }

                // Keyed on Unit, so disposal happens only when this branch leaves composition
                // (state switches to an error or progress state, or the screen goes away). If a
                // custom view is still shown then, hideCustomView runs so the WebView is told it
                // was hidden.
                DisposableEffect(Unit) {
                    onDispose {
                        if (customView != null) hideCustomView()
                    }
                }
            }
        }
    }
}

/**
 * NewsScreen passes no onScroll, onBackToTop or onRefresh. The WebView therefore gets a null
 * onPageStarted, and its back and reload hooks do nothing.
 */
@Composable
private fun NewsContent(
    innerPadding: PaddingValues,
    view: WebView,
    onUrlClick: (String) -> Unit = {},
    onTitleChange: (String) -> Unit,
    onCustomViewShow: (View, WebChromeClient.CustomViewCallback) -> Unit,
    onCustomViewHide: () -> Unit = {},
    onScroll: ((Int) -> Unit)? = null,
    onBackToTop: () -> Unit = {},
    onRefresh: () -> Unit = {},
) {
    Box(
        modifier = Modifier
            .padding(innerPadding)
            .background(AarpTheme.color.primaryWhite)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // onMessage carries the page's full-screen view and callback to the show handler, onClose
        // maps to the hide handler, and onDataReceived feeds the title handler, which NewsScreen
        // binds to onJsonReceived.
        NewsWebView(
            webView = view,
            onPageStarted = onScroll,
            onMessage = { shownView, callback -> onCustomViewShow(shownView, callback) },
            onClose = { onCustomViewHide() },
            onUrlSelected = onUrlClick,
            onDataReceived = onTitleChange,
            onBack = onBackToTop,
            onReload = onRefresh,
        )
    }
}

/**
 * The back icon is always hidden because showBackIcon is false, even when onBackClick is supplied.
 * The medium bar is hidden whenever isBottomBarVisible is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun NewsTopBar(
    navigateToSearch: () -> Unit,
    navigateToSavedLater: () -> Unit,
    containerColor: Color,
    scrollBehavior: TopAppBarScrollBehavior,
    isBottomBarVisible: Boolean,
    onBackClick: (() -> Unit)? = null,
) {
    val title = stringResource(R.string.toolbar_title_news)
    // The test tag is built from the same toolbar string as the visible title, so it follows the
    // current locale.
    val titleModifier = Modifier.testTag(
        TestTagUtils.createTextTitleTestTag(stringResource(R.string.toolbar_title_news)),
    )

    AarpTopBarWithMultipleRowItems(
        modifier = titleModifier,
        title = title,
        backgroundColor = containerColor,
        scrollBehavior = scrollBehavior,
        actions = {
            NewsTopBarActions(
                navigateToSearch = navigateToSearch,
                navigateToSavedLater = navigateToSavedLater,
            )
        },
        hideMediumBar = isBottomBarVisible,
        onBackClick = onBackClick,
        showBackIcon = false,
        onLocationSelectorClicked = {},
        showDivider = false,
    )
}

@Composable
private fun NewsTopBarActions(
    navigateToSearch: () -> Unit,
    navigateToSavedLater: () -> Unit,
) {
    // Search logs an analytics event before navigating. The saved-later icon navigates without
    // logging anything.
    ActionBarIcons {
        SearchIcon(
            onClick = {
                NewsAnalytics.searchClick()
                navigateToSearch()
            },
        )
        CollectionsSavedIcon(
            onClick = { navigateToSavedLater() },
        )
    }
}
