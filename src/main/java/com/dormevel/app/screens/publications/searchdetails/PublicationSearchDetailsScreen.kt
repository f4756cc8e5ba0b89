/*
 * Shows a view model's list of publication pages as a swipeable pager of web pages, under a top
 * bar whose bookmark icon follows the page on screen. The screen collects uiState, sizes a
 * PagerState from the page list, and keeps the visible index in its own int state, which the pager
 * updates through onPageChanged. A web page can ask for a full-screen view; the show and hide
 * lambdas keep that view and its callback in remembered state and change orientation, and the
 * Scaffold draws the view over the pager. Bookmark results come back as events that
 * SnackBarHandler turns into snackbars.
 */
package com.dormevel.app.screens.publications.searchdetails

import android.app.Activity
import android.content.Context
import android.view.View
import android.webkit.WebChromeClient
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpTopBar
import com.dormevel.app.common.designsystem.components.ActionBarIcons
import com.dormevel.app.common.designsystem.components.BookmarkIcon
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.setPortraitOrientation
import com.dormevel.app.common.extensions.setSensorOrientation
import com.dormevel.app.screens.publicationdetails.PublicationDetailsWebView
import com.dormevel.app.screens.savedforlater.SnackBarHandler
import com.dormevel.app.screens.webview.CustomView

/**
 * Gets its view model from Hilt by default; navigation and snackbar display are left to the
 * caller's callbacks.
 */
@Composable
fun PublicationSearchDetailsScreen(
    model: PublicationSearchDetailsViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    navigateToWebViewScreen: (String) -> Unit,
    onShowSnackBar: (SnackBarData) -> Unit,
    onDismissSnackBar: () -> Unit,
) {

    val context = LocalContext.current

    val state by model.uiState.collectAsState()
    // Seeded from state only on first composition, so later changes to state.currentPageIndex do
    // not reach it; after that only onPageChanged writes it, and the top bar and bookmark click
    // both read it.
    val currentPageIndex = remember { mutableIntStateOf(state.currentPageIndex) }

    // initialPage is used only when the state is first created, but the pageCount lambda is read
    // again as needed, so the count follows state updates; a null page list gives 0 pages through
    // orZero.
    val pagerState = rememberPagerState(
        initialPage = state.currentPageIndex,
        initialPageOffsetFraction = 0f,
        pageCount = {
            state.publicationPages?.size.orZero()
        }
    )

    // Paging is switched off while the web content handles its own gestures
    val isPagerEnabled = remember { mutableStateOf(true) }
    // Full-screen view supplied by the web page (e.g. video), shown over the pager
    val customView: MutableState<View?> = remember { mutableStateOf(null) }
    // Kept so that hiding can call onCustomViewHidden on the callback that came with the view
    // being shown.
    val customViewCallback = remember { mutableStateOf<WebChromeClient.CustomViewCallback?>(null) }

    // Keyed on context, so both lambdas are rebuilt only when the context changes, and they always
    // write to the same remembered state holders.
    val onShowCustomView: (View, WebChromeClient.CustomViewCallback) -> Unit = remember(context) {
        showCustomView(
            context = context,
            customView = customView,
            customViewCallback = customViewCallback
        )
    }
    val onHideCustomView: () -> Unit = remember(context) {
        hideCustomView(
            context = context,
            customView = customView,
            customViewCallback = customViewCallback
        )
    }

    // Resolved here because stringResource must run in composition; SnackBarHandler picks between
    // these two titles.
    val savedTitle = stringResource(id = R.string.saved_title)
    val unsavedTitle = stringResource(id = R.string.unsaved_title)

    SnackBarHandler(
        savedTitle,
        unsavedTitle,
        model.publicationDetailsEventFlow,
        onShowSnackBar,
        onDismissSnackBar
    )

    // The top bar reads currentPageIndex, so a page change recomposes it and the icon shows that
    // page's saved state.
    Scaffold(
        topBar = {
            val isBookmarked = state.isCurrentPageSaved(currentPageIndex.intValue)
            PublicationsSearchDetailsTopBar(
                isBookmarked = isBookmarked,
                onBackClick = onBackClick,
                onBookmarkClick = {
                    model.bookmarkPage(currentPageIndex.intValue)
                }
            )
        },
        content = { values ->
            PublicationsSearchDetailsPager(
                state = state,
                pagerState = pagerState,
                values = values,
                isPagerEnabled = isPagerEnabled.value,
                onPageChanged = { currentPageIndex.intValue = it },
                onNavigateToWebView = navigateToWebViewScreen,
                onPagerDisable = { isPagerEnabled.value = false },
                onPagerEnable = { isPagerEnabled.value = true },
                onShowCustomView = onShowCustomView,
                onHideCustomView = onHideCustomView
            )
            if (state.showIntermediateLoader) {
                // Drawn after the pager in the content slot, so while the loader flag is set it
                // covers the pages.
                AarpFullScreenProgressBar(backgroundColor = SemiTransparentGray)
            }
            customView.value?.let {
                // Drawn last, so a full-screen web view covers both the pager and the loader until
                // hiding sets it back to null.
                CustomView(it)
            }
        }
    )
}

/**
 * Builds the show callback; context must be an Activity, because the cast throws otherwise.
 * Orientation is handed to the sensor, then the view and its callback are stored for the Scaffold
 * and for hiding.
 */
private fun showCustomView(
    context: Context,
    customView: MutableState<View?>,
    customViewCallback: MutableState<WebChromeClient.CustomViewCallback?>
): (View, WebChromeClient.CustomViewCallback) -> Unit = { view, callback ->
    (context as Activity).setSensorOrientation()
    customView.value = view
    customViewCallback.value = callback
}

/**
 * Builds the hide callback: it locks to portrait, clears the view so CustomView leaves
 * composition, then tells the stored callback, if one exists, that the view is hidden.
 */
private fun hideCustomView(
    context: Context,
    customView: MutableState<View?>,
    customViewCallback: MutableState<WebChromeClient.CustomViewCallback?>
): () -> Unit = {
    (context as Activity).setPortraitOrientation()
    customView.value = null
    customViewCallback.value?.onCustomViewHidden()
}

/**
 * Top bar with a back arrow and one bookmark action; the caller decides the bookmark's state and
 * what a click does.
 */
@Composable
private fun PublicationsSearchDetailsTopBar(
    isBookmarked: Boolean,
    onBackClick: () -> Unit,
    onBookmarkClick: () -> Unit,
) {
    AarpTopBar(
        titleStyle = AarpTheme.typography.headline.copy(fontWeight = FontWeight.Bold),
        backIconColor = AarpTheme.color.primaryWhite,
        titleContentColor = AarpTheme.color.primaryWhite,
        containerColor = AarpTheme.color.primaryDeepInk,
        onBackClick = onBackClick,
        actions = {
            ActionBarIcons {
                BookmarkIcon(
                    bookmarked = isBookmarked,
                    onClick = onBookmarkClick,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            }
        }
    )
}

/**
 * Renders nothing until the page list is non-null, and draws only the page in view because
 * beyondViewportPageCount is 0.
 */
@Composable
private fun PublicationsSearchDetailsPager(
    state: PublicationSearchDetailsUiState,
    pagerState: PagerState,
    values: PaddingValues,
    isPagerEnabled: Boolean,
    onPageChanged: (Int) -> Unit,
    onNavigateToWebView: (url: String) -> Unit,
    onPagerDisable: () -> Unit,
    onPagerEnable: () -> Unit,
    onShowCustomView: (view: View, customViewCallback: WebChromeClient.CustomViewCallback) -> Unit,
    onHideCustomView: () -> Unit,
) {
    // Only each page's URI is passed on to the pager.
    state.publicationPages?.map { it.pageUri }?.let { uiModels ->
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            contentPadding = values,
            pageSize = PageSize.Fill,
            beyondViewportPageCount = 0,
            userScrollEnabled = isPagerEnabled,
        ) { page ->
            val currentPage = remember {
                // Derived so that the page reads pagerState.currentPage without recomposing on
                // every scroll frame, only when the settled page changes.
                derivedStateOf {
                    pagerState.currentPage
                }
            }
            // Runs again whenever the current page changes and reports it upward; every composed
            // page runs its own effect, but they all report the same value.
            LaunchedEffect(key1 = currentPage.value) {
                onPageChanged(currentPage.value)
            }
            // A page whose URI is null is left blank rather than failing.
            uiModels[page]?.let { url ->
                PublicationDetailsWebView(
                    url,
                    onNavigateToWebView,
                    onPagerDisable,
                    onPagerEnable,
                    onShowCustomView,
                    onHideCustomView
                )
            }
        }
    }
}
