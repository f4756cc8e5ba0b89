/*
 * Lays out the global search results as a row of result-type tabs above a horizontal pager. Both
 * share one pager state, so the highlighted tab and the visible page stay in step. The function
 * keeps no state of its own besides that pager state. It passes the paging streams, result counts,
 * filter state and callbacks straight through to the pager. A tapped tab index is reported to the
 * caller, and when the caller feeds a new initialPage back, the effect below moves the pager to
 * it.
 */
package com.dormevel.app.screens.globalsearch.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.data.events.model.Event
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent
import com.dormevel.app.screens.globalsearch.model.GlobalSearchBenefitResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchEventResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchNewsResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchPublicationResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchResultsCount
import com.dormevel.app.screens.myaccount.MembershipStatusType

/**
 * Stateless apart from the pager. Every list, flag and callback comes from the caller and is
 * forwarded unchanged, so any behaviour change for a result type belongs in the caller or in the
 * pager component.
 */
@Composable
fun GlobalSearchResults(
    query: String,
    membershipStatusType: MembershipStatusType,
    resultTypes: List<String>,
    initialPage: Int,
    onResultTabClick: (Int) -> Unit,
    newsPagingItems: LazyPagingItems<GlobalSearchNewsResult>,
    benefitsPagingItems: LazyPagingItems<GlobalSearchBenefitResult>,
    eventsPagingItems: LazyPagingItems<GlobalSearchEventResult>,
    publicationsPagingItems: LazyPagingItems<GlobalSearchPublicationResult>,
    searchResultCount: GlobalSearchResultsCount,
    showJoinBottomSheet: (event: BenefitDetailsUiEvent) -> Unit,
    onBenefitCardClick: (Offer) -> Unit,
    onBenefitSaveUnsaveClick: (Offer, Boolean) -> Unit,
    onNewsCardClick: (GlobalSearchNewsResult) -> Unit,
    onEventCardClick: (id: String, partnerName: String) -> Unit,
    onEventSaveUnsaveClick: (Event, Boolean) -> Unit,
    onPublicationCardClick: (GlobalSearchPublicationResult) -> Unit,
    onNewsFilterClick: () -> Unit,
    isNewsFilterApplied: Boolean,
    newsFilterCount: Int,
    onNewsClearFiltersClick: () -> Unit,
    isNewsLoading: Boolean,
    isNewsError: Boolean,
    onEventsFilterClick: () -> Unit,
    eventsFilterCount: Int,
    onEventsClearFiltersClick: () -> Unit,
    isEventsLoading: Boolean,
    onBenefitsFilterClick: () -> Unit,
    benefitsFilterCount: Int,
    onBenefitsClearFiltersClick: () -> Unit,
    isBenefitsLoading: Boolean,
    onRetryNewsSearch: () -> Unit,
    onRetryBenefitsSearch: () -> Unit,
    onRetryEventsSearch: () -> Unit,
    onRetryPublicationsSearch: () -> Unit,
) {
    // initialPage is read only on the first composition, so later changes to it are ignored here
    // and handled by the LaunchedEffect below.
    val pagerState = rememberPagerState(initialPage = initialPage) {
        // The page count is read from this lambda when it is needed, so it follows changes to
        // resultTypes. For example, three types give pages 0 to 2.
        resultTypes.count()
    }

    // Synchronize pager if initialPage changes
    LaunchedEffect(initialPage) {
        // Skips the scroll when the pager is already on the requested page. For example, after a
        // tap on tab 2 the caller may echo initialPage = 2 while currentPage is already 2.
        if (initialPage != pagerState.currentPage) {
            // Jumps without animation. The call suspends inside the effect's coroutine, which is
            // cancelled and restarted if initialPage changes again before it finishes.
            pagerState.scrollToPage(initialPage)
        }
    }

    // The pager gets weight(1f) so it fills whatever height the tab row leaves.
    Column(modifier = Modifier.fillMaxSize()) {
        // Uses the same resultTypes list as the pager, so tab i and page i always refer to the
        // same result type. The trailing lambda forwards the tapped index upward.
        GlobalSearchResultTypeTabScroller(
            pagerState = pagerState,
            resultTypes = resultTypes
        ) { index ->
            onResultTabClick(index)
        }

        // Receives the shared pagerState, so swiping here moves the tab highlight above. Page
        // indices map to result types by their position in resultTypes.
        GlobalSearchResultContentHorizontalPager(
            modifier = Modifier.weight(1f),
            pagerState = pagerState,
            query = query,
            membershipStatusType = membershipStatusType,
            resultTypes = resultTypes,
            searchResultCount = searchResultCount,
            newsPagingItems = newsPagingItems,
            benefitsPagingItems = benefitsPagingItems,
            eventsPagingItems = eventsPagingItems,
            publicationsPagingItems = publicationsPagingItems,
            showJoinBottomSheet = showJoinBottomSheet,
            onBenefitCardClick = onBenefitCardClick,
            onBenefitSaveUnsaveClick = onBenefitSaveUnsaveClick,
            onNewsCardClick = onNewsCardClick,
            onEventCardClick = onEventCardClick,
            onEventSaveUnsaveClick = onEventSaveUnsaveClick,
            onPublicationCardClick = onPublicationCardClick,
            onNewsFilterClick = onNewsFilterClick,
            isNewsFiltered = isNewsFilterApplied,
            newsFilterCount = newsFilterCount,
            onNewsClearFiltersClick = onNewsClearFiltersClick,
            isBenefitsRetryVisible = isNewsLoading,
            isNewsRetryVisible = isNewsError,
            onEventsFilterClick = onEventsFilterClick,
            eventsFilterCount = eventsFilterCount,
            onEventsClearFiltersClick = onEventsClearFiltersClick,
            isEventsFiltered = isEventsLoading,
            onBenefitsFilterClick = onBenefitsFilterClick,
            benefitsFilterCount = benefitsFilterCount,
            onBenefitsClearFiltersClick = onBenefitsClearFiltersClick,
            isBenefitsFiltered = isBenefitsLoading,
            onRetryNewsSearch = onRetryNewsSearch,
            onRetryBenefitsSearch = onRetryBenefitsSearch,
            onRetryEventsSearch = onRetryEventsSearch,
            onRetryPublicationsSearch = onRetryPublicationsSearch
        )
    }
}
