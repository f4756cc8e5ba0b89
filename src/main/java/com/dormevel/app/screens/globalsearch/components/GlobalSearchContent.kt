/*
 * Chooses the global search screen body from the page state held in the UI state and forwards data
 * and callbacks to the child composable for that state. In the search results case, it reads the
 * query, the tab selection, the result types, the count, the membership type and the filter flags
 * from the UI state, and passes them to GlobalSearchResults with the four paging streams for news,
 * benefits, events and publications. Recent searches and search suggestions both send a chosen
 * entry through onSearchSuggestionClick, so either one starts the same search path. The loading
 * state shows a full-screen progress bar, and the empty state draws nothing. No state is held
 * here: every user action goes back up through the lambda parameters.
 */
package com.dormevel.app.screens.globalsearch.components

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.data.events.model.Event
import com.dormevel.app.data.searchsuggestions.SearchSuggestionsRoute
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent
import com.dormevel.app.screens.globalsearch.GlobalSearchUiState
import com.dormevel.app.screens.globalsearch.model.GlobalSearchBenefitResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchEventResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchNewsResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchPageState
import com.dormevel.app.screens.globalsearch.model.GlobalSearchPublicationResult

/**
 * Stateless router composable: it recomposes whenever uiState or a paging stream changes, and it
 * decides what to show only from uiState.pageState.
 */
@Composable
fun GlobalSearchContent(
    uiState: GlobalSearchUiState,
    onResultTabClick: (Int) -> Unit,
    newsPagingItems: LazyPagingItems<GlobalSearchNewsResult>,
    benefitsPagingItems: LazyPagingItems<GlobalSearchBenefitResult>,
    eventsPagingItems: LazyPagingItems<GlobalSearchEventResult>,
    publicationsPagingItems: LazyPagingItems<GlobalSearchPublicationResult>,
    removeRecentSearchItem: (String) -> Unit,
    onSearchSuggestionClick: (String) -> Unit,
    clearRecentSearches: () -> Unit,
    showJoinBottomSheet: (BenefitDetailsUiEvent) -> Unit,
    onBenefitCardClick: (Offer) -> Unit,
    onBenefitSaveUnsaveClick: (Offer, Boolean) -> Unit,
    onNewsCardClick: (GlobalSearchNewsResult) -> Unit,
    onEventCardClick: (String, String) -> Unit,
    onEventSaveUnsaveClick: (Event, Boolean) -> Unit,
    onPublicationCardClick: (GlobalSearchPublicationResult) -> Unit,
    onNewsFilterClick: () -> Unit,
    onNewsClearFiltersClick: () -> Unit,
    onEventsFilterClick: () -> Unit,
    onEventsClearFiltersClick: () -> Unit,
    onBenefitsFilterClick: () -> Unit,
    onBenefitsClearFiltersClick: () -> Unit,
    onRetryNewsSearch: () -> Unit,
    onRetryBenefitsSearch: () -> Unit,
    onRetryEventsSearch: () -> Unit,
    onRetryPublicationsSearch: () -> Unit,
) {
    // Binding pageState with val gives a smart cast inside each branch, so the RecentSearches and
    // SearchPageSuggestions branches can read recentSearches and searchSuggestions without
    // casting.
    when (val pageState = uiState.pageState) {
        is GlobalSearchPageState.SearchResults -> {
            // The selected tab index is passed as initialPage. Tab taps come back through
            // onResultTabClick so that the caller can update selectedResultTabIndex in uiState.
            val selectedTabIndex = uiState.selectedResultTabIndex
            val globalSearchResultTypes = uiState.resultTypes
            // The overall result count goes to GlobalSearchResults as searchResultCount, next to
            // the per-tab paging items.
            val resultsCount = uiState.searchResultCount
            val query = uiState.query
            val memberType = uiState.membershipStatusType
            // The filter values are read again from uiState.filter on every recomposition, so a
            // change to a filter shows up on the next state emission with no local caching.
            val isNewsFilterApplied = uiState.filter.isNewsFilterApplied
            val newsAppliedFilterCount = uiState.filter.newsAppliedFilterCount
            // Clear-filter visibility comes from whether the news filter list has any entry, not
            // from the applied flag. For example, a newsFilters list with one entry gives true
            // even when isNewsFilterApplied is false.
            val isNewsClearFilterVisible = uiState.filter.newsFilters.isNotEmpty()
            val isEventsFilterApplied = uiState.filter.isEventFilterApplied
            val eventsAppliedFilterCount = uiState.filter.eventAppliedFilterCount
            val isBenefitsFilterApplied = uiState.filter.isBenefitsFilterApplied
            val benefitsAppliedFilterCount = uiState.filter.benefitsAppliedFilterCount
            // This follows the same rule as news: any entry in benefitsFilters makes the value
            // true.
            val isBenefitsClearFilterVisible = uiState.filter.benefitsFilters.isNotEmpty()

            // Every lambda is passed through unchanged, so the behavior on click, filter and retry
            // is fully defined by the caller of GlobalSearchContent.
            GlobalSearchResults(
                query = query,
                membershipStatusType = memberType,
                resultTypes = globalSearchResultTypes,
                initialPage = selectedTabIndex,
                onResultTabClick = onResultTabClick,
                newsPagingItems = newsPagingItems,
                benefitsPagingItems = benefitsPagingItems,
                eventsPagingItems = eventsPagingItems,
                publicationsPagingItems = publicationsPagingItems,
                searchResultCount = resultsCount,
                showJoinBottomSheet = showJoinBottomSheet,
                onBenefitCardClick = onBenefitCardClick,
                onBenefitSaveUnsaveClick = onBenefitSaveUnsaveClick,
                onNewsCardClick = onNewsCardClick,
                onEventCardClick = onEventCardClick,
                onEventSaveUnsaveClick = onEventSaveUnsaveClick,
                onPublicationCardClick = onPublicationCardClick,
                onNewsFilterClick = onNewsFilterClick,
                isNewsFilterApplied = isNewsFilterApplied,
                newsFilterCount = newsAppliedFilterCount,
                onNewsClearFiltersClick = onNewsClearFiltersClick,
                isNewsLoading = isBenefitsClearFilterVisible,
                isEventsLoading = isEventsFilterApplied,
                onEventsFilterClick = onEventsFilterClick,
                eventsFilterCount = eventsAppliedFilterCount,
                onEventsClearFiltersClick = onEventsClearFiltersClick,
                isBenefitsLoading = isBenefitsFilterApplied,
                onBenefitsFilterClick = onBenefitsFilterClick,
                benefitsFilterCount = benefitsAppliedFilterCount,
                onBenefitsClearFiltersClick = onBenefitsClearFiltersClick,
                isNewsError = isNewsClearFilterVisible,
                onRetryNewsSearch = onRetryNewsSearch,
                onRetryBenefitsSearch = onRetryBenefitsSearch,
                onRetryEventsSearch = onRetryEventsSearch,
                onRetryPublicationsSearch = onRetryPublicationsSearch,
            )
        }

        is GlobalSearchPageState.RecentSearches ->
            GlobalSearchRecentSearches(
                recentSearches = pageState.recentSearches,
                onRecentSearchSelected = onSearchSuggestionClick,
                removeRecentSearchItem = removeRecentSearchItem,
                clearRecentSearches = clearRecentSearches,
            )

        is GlobalSearchPageState.SearchPageSuggestions ->
            GlobalSearchSearchSuggestions(
                searchSuggestionsRoute = SearchSuggestionsRoute.GLOBAL_SEARCH,
                searchSuggestions = pageState.searchSuggestions,
                onSuggestionSelected = onSearchSuggestionClick,
            )

        is GlobalSearchPageState.Loading -> AarpFullScreenProgressBar()

        is GlobalSearchPageState.EmptyState -> {}
    }
}
