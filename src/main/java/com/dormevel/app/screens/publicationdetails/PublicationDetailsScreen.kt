/*
 * Shows a publication as a horizontal pager of full-screen WebViews, one per page URL, under a top
 * bar with table-of-contents and bookmark buttons. The current page is kept in two places, the
 * view model's uiState.currentPage and the PagerState, and two effects keep them in step: model
 * changes scroll the pager, and pager changes are reported back through updatePublicationPage.
 * Each WebView's touch listener switches pager swiping off during vertical drags so the page can
 * scroll, and back on afterwards. Full-screen video views from the WebChromeClient are held in
 * screen state and drawn over the pager.
 */
package com.dormevel.app.screens.publicationdetails

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.launch
import kotlin.math.abs
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.appendAarpAnalyticsQueryParams
import com.dormevel.app.common.core.extensions.navigateToNetworkSettings
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.components.AarpTopBar
import com.dormevel.app.common.designsystem.components.ActionBarIcons
import com.dormevel.app.common.designsystem.components.BookmarkIcon
import com.dormevel.app.common.designsystem.components.ConnectionErrorSheetContent
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.noRippleClickable
import com.dormevel.app.common.extensions.setPortraitOrientation
import com.dormevel.app.common.extensions.setSensorOrientation
import com.dormevel.app.screens.publications.PublicationsAnalytics
import com.dormevel.app.screens.savedforlater.SnackBarHandler
import com.dormevel.app.screens.webutil.CustomWebChromeClient
import com.dormevel.app.screens.webutil.NavigationAction
import com.dormevel.app.screens.webutil.WebUrl
import com.dormevel.app.screens.webutil.defaultSettings
import com.dormevel.app.screens.webview.CustomView

@Composable
fun PublicationDetailsScreen(
    model: PublicationDetailsViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    navigateToWebViewScreen: (String) -> Unit,
    onShowSnackBar: (SnackBarData) -> Unit,
    onDismissSnackBar: () -> Unit
) {
    val context = LocalContext.current
    val uiState by model.uiState.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // Read only when the pager state is first created; later page changes arrive through the
    // LaunchedEffect on uiState.currentPage.
    val initialPage: Int = uiState.currentPage
    // The lambda reads uiState each time it is called, so the page count follows the current page
    // list and is 0 while the list is null.
    val pageCount = { uiState.publicationPages?.size.orZero() }
    val pagerState: PagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = pageCount
    )
    // Set to false by a page's WebView while a vertical drag is in progress, so horizontal swipes
    // cannot turn the page mid-scroll.
    var isPagerEnabled by remember { mutableStateOf(value = true)  }

    var customView by remember { mutableStateOf<View?>(null) }
    var customViewCallback by remember { mutableStateOf<WebChromeClient.CustomViewCallback?>(null) }

    // Requires the composition context to be an Activity, because the cast throws otherwise. It
    // unlocks sensor orientation so full-screen video can rotate, and stores the view and callback
    // so the overlay below draws it.
    val showCustomView: (View, WebChromeClient.CustomViewCallback) -> Unit = remember(context) {
        { view, callback ->
            (context as Activity).setSensorOrientation()
            customView = view
            customViewCallback = callback
        }
    }

    // Reverses showCustomView by locking portrait orientation, removing the overlay, and telling
    // the WebView through the stored callback that the full-screen view is gone.
    val hideCustomView: () -> Unit = remember(context) {
        {
            (context as Activity).setPortraitOrientation()
            customView = null
            customViewCallback?.onCustomViewHidden()
        }
    }
    val scrollToPage: (page: Int) -> Unit = remember(coroutineScope, pagerState) {
        { page -> coroutineScope.launch { pagerState.scrollToPage(page) } }
    }

    // Keeps the pager in step with the model. The check skips scrolling when the pager already
    // shows the requested page, which stops the two effects from feeding each other once both
    // agree.
    LaunchedEffect(key1 = uiState.currentPage) {
        if (uiState.currentPage != pagerState.currentPage) {
            scrollToPage(uiState.currentPage)
        }
    }
    // Reports each page the user settles on back to the model, along with the current page count
    // and page list.
    LaunchedEffect(key1 = pagerState.currentPage) {
        model.updatePublicationPage(index = pagerState.currentPage, numberOfPages = uiState.numberOfPages, publicationPages = uiState.publicationPages.orEmpty())
    }

    OnPageAppearAnalytics { PublicationsAnalytics.publicationPage() }
    SnackBarHandler(
        stringResource(R.string.saved_title),
        stringResource(R.string.unsaved_title),
        model.publicationDetailsEventFlow,
        onShowSnackBar,
        onDismissSnackBar
    )
    Scaffold(
        topBar = {
            PublicationDetailsTopBar(
                uiState,
                onBackClick = onBackClick,
                onTableOfContentsClick = {
                    model.updatePublicationPage(
                        index = 1,
                        numberOfPages = uiState.numberOfPages,
                        publicationPages = uiState.publicationPages.orEmpty()
                    )
                },
                onBookmarkClick = { model.bookmarkPage(uiState.currentPage) }
            )
        }
    ) { innerPadding ->
        if (uiState.showPublicationsApiFailure) {
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ConnectionErrorSheetContent(
                    onRetry = {
                        if (model.checkActiveConnection()) model.checkInternetConnectionAndUpdateState()
                    },
                    openNetworkSettings = { context.navigateToNetworkSettings() },
                    fullScreen = true
                )
            }
        } else {
            PublicationDetailsPager(
                uiState,
                pagerState,
                innerPadding,
                isPagerEnabled = isPagerEnabled,
                navigateToWebViewScreen = { url ->
                    val targetPage = model.getMatchingPageIndex(url)
                    if (targetPage != -1) {
                        model.updatePublicationPage(
                            index = targetPage,
                            numberOfPages = uiState.numberOfPages,
                            publicationPages = uiState.publicationPages.orEmpty()
                        )
                    } else {
                        navigateToWebViewScreen(url)
                    }
                },
                onVerticalScrollDetected = { isPagerEnabled = false },
                onVerticalScrollEnd = { isPagerEnabled = true },
                onShowCustomView = showCustomView,
                onHideCustomView = hideCustomView
            )
            // Drawn after the pager inside the same content, so the semi-transparent loader covers
            // the pages.
            if (uiState.showIntermediateLoader) AarpFullScreenProgressBar(backgroundColor = SemiTransparentGray)

            // Drawn last so the full-screen video view sits above both the pager and the loader.
            customView?.let { CustomView(it) }
        }
    }
}

@Composable
fun PublicationDetailsPager(
    uiState: PublicationDetailsUiState,
    pagerState: PagerState,
    innerPadding: PaddingValues,
    isPagerEnabled: Boolean,
    navigateToWebViewScreen: (String) -> Unit,
    onVerticalScrollDetected: () -> Unit,
    onVerticalScrollEnd: () -> Unit,
    onShowCustomView: (View, WebChromeClient.CustomViewCallback) -> Unit,
    onHideCustomView: () -> Unit
) {
    // Recomputed only when the page list changes. Pages with a null or empty URL are dropped, so
    // urls can be shorter than the pager's page count.
    val urls = remember(uiState.publicationPages) {
        uiState.publicationPages
            ?.mapNotNull { it.pageUrl }
            ?.filter { it.isNotEmpty() }
            .orEmpty()
    }
    // With no usable URL nothing is drawn, not even an empty pager.
    if (urls.isNotEmpty()) {
        // With beyondViewportPageCount 0, off-screen pages are not kept composed, so their
        // WebViews are disposed and torn down by the DisposableEffect in
        // PublicationDetailsWebView.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            contentPadding = innerPadding,
            pageSize = PageSize.Fill,
            beyondViewportPageCount = 0,
            pageSpacing = 0.dp,
            userScrollEnabled = isPagerEnabled
        ) { page ->
            if (page in urls.indices) {
                PublicationDetailsWebView(
                    urls[page],
                    navigateToWebViewScreen,
                    onVerticalScrollDetected,
                    onVerticalScrollEnd,
                    onShowCustomView,
                    onHideCustomView
                )
            }
        }
    }
}

@Composable
fun PublicationDetailsTopBar(
    uiState: PublicationDetailsUiState,
    onBackClick: () -> Unit,
    onTableOfContentsClick: () -> Unit,
    onBookmarkClick: () -> Unit
) {
    AarpTopBar(
        title = uiState.currentPageTitle,
        onBackClick = onBackClick,
        actions = {
            ActionBarIcons {
                // The icon switches to its selected drawable while the current page is the table
                // of contents.
                TableOfContentsIcon(
                    uiState.isCurrentPageTableOfContent,
                    onClick = onTableOfContentsClick
                )

                // Bookmarking is offered only on content pages: never on the table of contents and
                // never on page 0.
                if (!uiState.isCurrentPageTableOfContent && uiState.currentPage != 0) {
                    BookmarkIcon(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        bookmarked = uiState.isCurrentPageSaved,
                        onClick = onBookmarkClick
                    )
                }
            }
        },
        titleContentColor = AarpTheme.color.primaryWhite,
        titleStyle = AarpTheme.typography.headline.copy(fontWeight = FontWeight.Bold),
        containerColor = AarpTheme.color.primaryDeepInk,
        backIconColor = AarpTheme.color.primaryWhite,
    )
}

@SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
@Composable
fun PublicationDetailsWebView(
    webUrl: String,
    navigateToWebViewScreen: (navigationUrl: String) -> Unit,
    onVerticalScrollDetected: () -> Unit,
    onVerticalScrollEnd: () -> Unit,
    onShowCustomView: (View, WebChromeClient.CustomViewCallback) -> Unit,
    onHideCustomView: () -> Unit
) {
    // Set true when a page starts loading and false as soon as any resource of it loads, so the
    // spinner shows only until the first resource arrives.
    var isPageLoading: Boolean by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Device-scaled distance in pixels a finger must move before the listener below treats it as a
    // drag.
    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    // Holds the WebView created by the factory so the dispose block can reach it.
    var webView by remember { mutableStateOf<WebView?>(null) }

    // Keyed on Unit, so this runs once, when the page leaves composition. It stops loading and
    // destroys the WebView to release its resources.
    DisposableEffect(Unit) {
        onDispose {
            webView?.apply {
                stopLoading()
                clearHistory()
                removeAllViews()
                destroy()
            }
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        AndroidView(
            factory = { ctx ->
                WebView(context).apply {
                    webView = this
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    defaultSettings()
                    // Full-screen video requests from page content are forwarded to the
                    // screen-level show/hide callbacks.
                    webChromeClient = CustomWebChromeClient(onShowCustomView, onHideCustomView)

                    webViewClient = object : WebViewClient() {
                        override fun onLoadResource(view: WebView?, url: String?) {
                            super.onLoadResource(view, url)
                            isPageLoading = false
                        }

                        override fun onPageStarted(
                            view: WebView?,
                            url: String?,
                            favicon: Bitmap?
                        ) {
                            super.onPageStarted(view, url, favicon)
                            isPageLoading = true
                        }

                        // The return value of handleUrlNavigation decides whether the WebView
                        // loads the URL itself. Only Aarp actions reach navigateToWebViewScreen
                        // from here; every other action is ignored in this callback.
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            val url = request?.url.toString()
                            return WebUrl.handleUrlNavigation(
                                context = context,
                                request = request,
                                url = url,
                                loadAarpUrlsInWebViewScreen = true
                            ) { action ->
                                when (action) {
                                    is NavigationAction.Aarp -> navigateToWebViewScreen(action.url)
                                    else -> {}
                                }
                            }
                        }
                    }
                    /**
                     * Custom touch listener that:
                     * - Detects vertical scrolls beyond the touch slop
                     * - Disables the parent pager when scrolling vertically to allow proper scrolling inside WebView
                     * - Re-enables horizontal scrolling when the scroll ends or direction changes
                     */
                    var touchStartX = 0f
                    var touchStartY = 0f
                    var isSwipeVertical = false
                    // Always returns false, so the WebView still receives every event and keeps
                    // its own scrolling and clicks; the listener only steers the parent pager.
                    setOnTouchListener { v, event ->
                        when (event.actionMasked) {
                            // Each new gesture starts undecided and lets the parent intercept
                            // again, clearing any lock from the previous gesture.
                            MotionEvent.ACTION_DOWN -> {
                                touchStartX = event.x
                                touchStartY = event.y
                                isSwipeVertical = false
                                v.parent.requestDisallowInterceptTouchEvent(false)
                            }

                            MotionEvent.ACTION_MOVE -> {
                                val dx = event.x - touchStartX
                                val dy = event.y - touchStartY
                                // Once a drag is judged vertical, later moves in the same gesture
                                // are not re-checked until the next ACTION_DOWN.
                                if (!isSwipeVertical) {
                                    // For example, with a touchSlop of 24 px, a move of dx 5 and
                                    // dy 30 locks the gesture as vertical and disables the pager.
                                    // A move of dx 40 and dy 10 falls to the branch below and
                                    // keeps the pager enabled. A move of dx 10 and dy 20 decides
                                    // nothing yet.
                                    if (abs(dy) > touchSlop && abs(dy) > abs(dx)) {
                                        isSwipeVertical = true
                                        v.parent.requestDisallowInterceptTouchEvent(true)
                                        onVerticalScrollDetected()
                                    } else if (abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                                        isSwipeVertical = false
                                        v.parent.requestDisallowInterceptTouchEvent(false)
                                        onVerticalScrollEnd()
                                    }
                                }
                            }

                            // Whatever the gesture was, lifting or cancelling hands control back
                            // to the pager and re-enables swiping.
                            MotionEvent.ACTION_UP,
                            MotionEvent.ACTION_CANCEL -> {
                                v.parent.requestDisallowInterceptTouchEvent(false)
                                onVerticalScrollEnd()
                            }
                        }
                        false
                    }
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { webView ->
                webUrl.appendAarpAnalyticsQueryParams { analyticsUrl -> webView.loadUrl(analyticsUrl) }
            }
        )

        // Overlays the loader on this page only, above the WebView within the same Box.
        if (isPageLoading) AarpFullScreenProgressBar()
    }
}

@Composable
fun TableOfContentsIcon(isTableOfContentPage: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The selected drawable marks that the user is already on the table-of-contents page.
    val icon = if (isTableOfContentPage) R.drawable.ic_table_of_contents_selected else R.drawable.ic_table_of_contents
    // The click uses noRippleClickable, so tapping shows no ripple. The test tag lets UI tests
    // find this icon.
    AarpIcon.DrawableResourceIcon(icon)(
        modifier = modifier
            .width(AarpTheme.spacing.spacing24)
            .height(AarpTheme.spacing.spacing44)
            .testTag(TestTagUtils.createIconTestTag("table_of_contents"))
            .noRippleClickable(onClick)
    )
}
