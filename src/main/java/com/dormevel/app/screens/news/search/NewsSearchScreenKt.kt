/*
 * Builds the news search screen: a top bar with a query field, a full-height filter sheet, and a
 * body that shows recent searches, suggestions or paged results. Typing updates a local query and
 * asks the view model for suggestions. Submitting, picking a suggestion, or an
 * ApplyFilter/ClearFilters event from the view model's event flow all go through the local
 * onSearch helper, which hides the keyboard before requesting results. The screen switches the
 * window to adjust-resize while shown and restores the unspecified mode on back. One remembered ad
 * holder is shared with the results list, reloaded on RefreshAds events and destroyed when the
 * screen leaves composition.
 */
package com.dormevel.app.screens.news.search

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.LazyPagingItems
import com.dormevel.app.common.ad.AdManager
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.utils.dismissKeyboard
import com.dormevel.app.common.designsystem.components.AarpBottomSheet
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.ObserveLifecycleEvents
import com.dormevel.app.common.extensions.setWindowSoftInputModeAdjustResize
import com.dormevel.app.common.extensions.setWindowSoftInputModeAdjustUnspecified
import com.dormevel.app.common.navigation.LaunchActivityWithResult
import com.dormevel.app.common.ui.AdViewHolder
import com.dormevel.app.common.ui.RecentSearches
import com.dormevel.app.common.ui.SearchSuggestions
import com.dormevel.app.data.googleads.AdCategoryTypes
import com.dormevel.app.data.googleads.AdContainerStyle
import com.dormevel.app.data.googleads.AdEntity
import com.dormevel.app.data.googleads.getGoogleAdUnitId
import com.dormevel.app.data.googleads.AdPageType
import com.dormevel.app.data.searchsuggestions.SearchSuggestionsRoute
import com.dormevel.app.screens.news.NewsAnalytics
import com.dormevel.app.screens.news.search.components.NewsFilterSheetContent
import com.dormevel.app.screens.news.search.components.NewsSearchResults
import com.dormevel.app.screens.news.search.components.NewsSearchTopBar
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.screens.newsdetail.getIntentForNewsDetailsActivity
import com.dormevel.app.common.core.analytics.pipeSeperatorString
import kotlinx.coroutines.flow.collectLatest

/**
 * Passed as pos to AdEntity.getParamInContentWithSuffixPos to build the in-content position
 * parameter of the single search ad.
 */
private const val AD_CONTAINER_INDEX = 1

/**
 * Keeps the visible query in local state rather than reading it from the view model, so the field
 * can change on each keystroke, while searches and filters are still sent through the view model.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun NewsSearchScreen(viewModel: NewsSearchViewModel = hiltViewModel(), onBackClick: () -> Unit) {
    viewModel.ObserveLifecycleEvents(lifecycle = LocalLifecycleOwner.current.lifecycle)
    val viewState = viewModel.uiState.collectAsState().value
    val newsSearchItemsUi = viewModel.newsSearchPagingItems.collectAsLazyPagingItems()

    // Seeded from viewState.query only on first composition; remember has no key, so later changes
    // to viewState.query do not overwrite what the user is typing.
    var query by remember { mutableStateOf(viewState.query) }
    var isBottomSheetVisible by remember { mutableStateOf(false) }
    // Saveable so the automatic focus request below runs once, and is not repeated when the screen
    // is recreated with saved state.
    var isFocusRequested by rememberSaveable { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    val activity = context as? Activity

    OnPageAppearAnalytics { NewsAnalytics.searchNews() }

    // Runs on every keystroke: the field updates first, then suggestions are requested for the new
    // text.
    fun onSearchQueryChanged(newQuery: String) {
        query = newQuery
        viewModel.getNewsSearchSuggestions(query)
    }

    // advancedQueryFilter defaults to empty, which is what plain searches and ClearFilters send;
    // only ApplyFilter passes a non-empty advanced query with isFilterApplied true.
    fun onSearch(resultQuery: String, advancedQueryFilter: String = "", isFilterApplied: Boolean) {
        query = resultQuery
        dismissKeyboard(context)
        focusManager.clearFocus()
        viewModel.getNewsSearchResults(query, advancedQueryFilter, isFilterApplied)
    }

    // Undoes the adjust-resize mode set on entry before navigating away; the activity may be null
    // if the context is not an Activity, in which case only the keyboard is dismissed.
    fun onBackPressed() {
        activity?.setWindowSoftInputModeAdjustUnspecified()
        dismissKeyboard(context)
        onBackClick()
    }
    // Remembered so one holder, and its loaded ad, survives recomposition; the view model's
    // adManager is captured at creation.
    val adViewHolder = remember {
        AdViewHolder(
            adEntity = AdEntity(
                containerStyle = AdContainerStyle.ARTICLE,
                unitId = getGoogleAdUnitId(
                    AdPageType.NEWS,
                    AdCategoryTypes.SEARCH.value
                ),
                paramPos = AdEntity.getParamInContentWithSuffixPos(
                    pos = AD_CONTAINER_INDEX
                ),
                paramLoad = 1,
                paramFluid = "",
                pageName = "NOW: News_Search",
            ).withParamVer("now-sdk"),
            adManager = viewModel.adManager,
        )
    }
    // The Unit key means this disposes exactly once, when the screen leaves composition, releasing
    // the ad held above.
    DisposableEffect(Unit) {
        onDispose {
            adViewHolder.destroy()
        }
    }

    val topAppBarState = rememberTopAppBarState()
    // The bar collapses as content scrolls up; clearing the query resets heightOffset to 0 so the
    // bar shows fully again.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(topAppBarState)
    // Focuses the search field on first entry so the keyboard can open immediately.
    LaunchedEffect(Unit) {
        if (!isFocusRequested) {
            focusRequester.requestFocus()
            isFocusRequested = true
        }
    }

    // Adjust-resize lets the keyboard shrink the window; together with imePadding on the body it
    // keeps results visible above the keyboard.
    LaunchedEffect(Unit) {
        activity?.setWindowSoftInputModeAdjustResize()
    }

    // The view model emits these events after filter changes or when ads should refresh; filter
    // events reuse onSearch so they also hide the keyboard and clear focus.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                is NewsSearchEvent.ApplyFilter -> {
                    onSearch(
                        resultQuery = event.query,
                        advancedQueryFilter = event.advancedQuery,
                        isFilterApplied = true
                    )
                }

                is NewsSearchEvent.ClearFilters -> {
                    onSearch(
                        resultQuery = event.query,
                        isFilterApplied = false
                    )
                }

                is NewsSearchEvent.RefreshAds -> adViewHolder.loadAd(text = "NewsSearchScreen")
            }
        }
    }

    // Routes system back through the same path as the top bar's back button, so the soft input
    // mode is always restored.
    BackHandler { onBackPressed() }

    // The filter sheet covers the whole height and opens only from the top bar's add-filters
    // action.
    AarpBottomSheet(
        heightFraction = 1.0f,
        visible = isBottomSheetVisible,
        onDismiss = { isBottomSheetVisible = false },
    ) {
        NewsAnalytics.filterArticleSearch()
        // On apply, the sheet closes, only checked categories' values go to analytics with the
        // current query, and the full list, checked and unchecked, goes to applyFilter. Example: A
        // checked, B unchecked, C checked logs [A, C] but sends all three.
        NewsFilterSheetContent(
            modifier = Modifier.fillMaxSize(),
            categories = viewState.newsFilterCategories,
            onApplyFiltersClick = { newsFilterCategories ->
                isBottomSheetVisible = false
                val selectedFilters = newsFilterCategories.filter {
                    it.isChecked
                }.map {
                    it.value
                }
                NewsAnalytics.searchApplyFilterClick(selectedFilters.pipeSeperatorString(), viewState.query)
                viewModel.applyFilter(filteredCategories = newsFilterCategories)
            }
        )
    }
    // testTagsAsResourceId exposes test tags as resource ids for UI automation. The top bar is
    // disabled while a search is in progress; clearing the query empties the field, expands the
    // bar, refocuses and notifies the view model.
    Scaffold(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            NewsSearchTopBar(
                scrollBehavior = scrollBehavior,
                query = query,
                onQueryChange = { newQuery -> onSearchQueryChanged(newQuery) },
                onClearQuery = {
                    query = ""
                    topAppBarState.heightOffset = 0f
                    focusRequester.requestFocus()
                    viewModel.onClearQuery()
                },
                isEnabled = !viewState.isSearchInProgress,
                onSearch = { query ->
                    NewsAnalytics.searchLaunch(searchTerm = query)
                    onSearch(query, isFilterApplied = false)
                },
                uiState = viewState,
                onAddFiltersClick = { isBottomSheetVisible = true },
                onClearFiltersClick = { viewModel.clearFilters() },
                onBackClick = { onBackPressed() },
                searchFieldFocusRequester = focusRequester
            )
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(color = AarpTheme.color.secondaryChalk)
                .pointerInput(Unit) {
                    // A tap anywhere on the body hides the keyboard but, unlike onSearch, leaves
                    // focus where it is.
                    detectTapGestures(
                        onTap = {
                            dismissKeyboard(context)
                        }
                    )
                }
                .imePadding()
        ) {
            // When the launched detail activity returns RESULT_OK, its hyperlink_key extra, or an
            // empty string if absent, is passed to openMembershipRoute. View-all reruns the search
            // with the view model's query, not the local field text.
            LaunchActivityWithResult(
                onResultOk = { intent -> viewModel.openMembershipRoute(intent?.getStringExtra("hyperlink_key").orEmpty()) },
                content = { launcher ->
                    SearchContent(
                        state = viewState,
                        items = newsSearchItemsUi,
                        onSearchClick = { query ->
                            NewsAnalytics.searchLaunch(searchTerm = query)
                            onSearch(query, isFilterApplied = false)
                        },
                        onRemoveRecentSearch = { viewModel.removeNewsRecentSearchItem(recentSearchItem = it) },
                        onClearRecentSearches = { viewModel.clearAllNewsRecentSearches() },
                        onItemClick = { item ->
                            NewsAnalytics.searchResultArticleCardClick(articleName = item.headline, articleId = item.articleId)
                            if (item.mobileUri.isNotNullOrEmpty()) {
                                // Only items with a non-empty mobileUri open details; the item's
                                // sections are serialized to JSON with the shared Gson instance
                                // and sent with the intent.
                                context.getIntentForNewsDetailsActivity(
                                    url = item.mobileUri.orEmpty(),
                                    newsSection = GsonUtils.gsonInstance.toJson(viewModel.getNewsSearchSections(item))
                                ).run(launcher)
                            }
                        },
                        manager = viewModel.adManager,
                        holder = adViewHolder,
                        onViewAllResults = {
                            NewsAnalytics.searchLaunch(searchTerm = viewState.query)
                            onSearch(viewState.query, isFilterApplied = false)
                        },
                    )
                }
            )
        }
    }
}

/**
 * Chooses the body from newsSearchState: nothing for EmptyState, the recent searches list, article
 * suggestions, or the paged results. Picking a recent search or suggestion goes through
 * onSearchClick, the same path as submitting from the field.
 */
@Composable
private fun SearchContent(
    state: NewsSearchUiState,
    items: LazyPagingItems<NewsSearchItemUi>,
    onSearchClick: (String) -> Unit,
    onRemoveRecentSearch: (String) -> Unit,
    onClearRecentSearches: () -> Unit,
    onItemClick: (NewsSearchItemUi) -> Unit,
    manager: AdManager,
    holder: AdViewHolder,
    onViewAllResults: () -> Unit,
) {
    // Every state not listed falls to the results branch, which passes totalCount through orZero
    // and shares the screen's ad holder and manager with the list.
    when (val searchState = state.newsSearchState) {
        is NewsSearchState.EmptyState -> Unit

        is NewsSearchState.RecentSearches ->
            RecentSearches(
                recentSearches = searchState.recentSearches,
                onRecentSearchSelected = { onSearchClick(it) },
                removeRecentSearchItem = { searchItem -> onRemoveRecentSearch(searchItem) },
                clearRecentSearches = { onClearRecentSearches() }
            )

        is NewsSearchState.SearchSuggestions -> SearchSuggestions(
            searchSuggestionsRoute = SearchSuggestionsRoute.ARTICLES,
            searchSuggestions = searchState.searchSuggestions,
            onSuggestionSelected = { onSearchClick(it) }
        )

        else ->
            NewsSearchResults(
                query = state.query,
                totalCount = state.totalCount.orZero(),
                pagingItems = items,
                membershipStatusType = state.membershipStatusType,
                onSearchItemSelected = onItemClick,
                onRefreshClicked = onViewAllResults,
                adManager = manager,
                adViewHolder = holder,
            )
    }
}
