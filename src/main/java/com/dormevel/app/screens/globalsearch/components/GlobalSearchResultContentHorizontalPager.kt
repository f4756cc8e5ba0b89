/*
 * Shows global search results as horizontally swipeable pages, one page per result type. The
 * pager's page index selects an entry of resultTypes, and that string decides which of four
 * result-content composables draws the page. Each page gets the shared query, its own count from
 * the results-count object, its own paging items, and the click, filter, clear-filter and retry
 * callbacks for its type. The caller owns all of this state, and this function only routes it to
 * the right page. The order of resultTypes therefore sets the order of the pages.
 */
package com.dormevel.app.screens.globalsearch.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.data.events.model.Event
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent
import com.dormevel.app.screens.globalsearch.GlobalSearchConstants
import com.dormevel.app.screens.globalsearch.model.GlobalSearchBenefitResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchEventResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchNewsResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchPublicationResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchResultsCount
import com.dormevel.app.screens.myaccount.MembershipStatusType

/**
 * The pagerState page count must not be larger than resultTypes.size. Each page index is used
 * directly to read resultTypes, so an index past the end throws an IndexOutOfBoundsException.
 */
@Composable
fun GlobalSearchResultContentHorizontalPager(
    modifier: Modifier,
    pagerState: PagerState,
    query: String,
    membershipStatusType: MembershipStatusType,
    resultTypes: List<String>,
    searchResultCount: GlobalSearchResultsCount,
    newsPagingItems: LazyPagingItems<GlobalSearchNewsResult>,
    benefitsPagingItems: LazyPagingItems<GlobalSearchBenefitResult>,
    eventsPagingItems: LazyPagingItems<GlobalSearchEventResult>,
    publicationsPagingItems: LazyPagingItems<GlobalSearchPublicationResult>,
    showJoinBottomSheet: (BenefitDetailsUiEvent) -> Unit,
    onBenefitCardClick: (Offer) -> Unit,
    onBenefitSaveUnsaveClick: (Offer, Boolean) -> Unit,
    onNewsCardClick: (GlobalSearchNewsResult) -> Unit,
    onEventCardClick: (String, String) -> Unit,
    onEventSaveUnsaveClick: (Event, Boolean) -> Unit,
    onPublicationCardClick: (GlobalSearchPublicationResult) -> Unit,
    onNewsFilterClick: () -> Unit,
    isNewsFiltered: Boolean,
    newsFilterCount: Int,
    onNewsClearFiltersClick: () -> Unit,
    isNewsRetryVisible: Boolean,
    isEventsFiltered: Boolean,
    onEventsFilterClick: () -> Unit,
    eventsFilterCount: Int,
    onEventsClearFiltersClick: () -> Unit,
    isBenefitsFiltered: Boolean,
    onBenefitsFilterClick: () -> Unit,
    benefitsFilterCount: Int,
    onBenefitsClearFiltersClick: () -> Unit,
    isBenefitsRetryVisible: Boolean,
    onRetryNewsSearch: () -> Unit,
    onRetryBenefitsSearch: () -> Unit,
    onRetryEventsSearch: () -> Unit,
    onRetryPublicationsSearch: () -> Unit
) {
    // The caller's modifier is extended with fillMaxWidth, so the pager takes the full available
    // width whatever modifier is passed in.
    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxWidth()
    ) { pageIndex ->
        when (resultTypes[pageIndex]) {
            // A type string that matches none of the four constant values falls through this when,
            // which has no else branch, so that page renders blank.
            GlobalSearchConstants.ResultType.NEWS.value -> {
                // The news page reads its count from searchResultCount.news. The
                // isNewsRetryVisible flag is passed on as the content's showFilterBar parameter.
                GlobalSearchNewsResultContent(
                    query = query,
                    count = searchResultCount.news,
                    newsPagingItems = newsPagingItems,
                    membershipStatusType = membershipStatusType,
                    onNewsCardClick = onNewsCardClick,
                    isFiltered = isNewsFiltered,
                    onNewsFilterClick = onNewsFilterClick,
                    filterCount = newsFilterCount,
                    onNewsClearFiltersClick = onNewsClearFiltersClick,
                    onRetryNewsSearch = onRetryNewsSearch,
                    showFilterBar = isNewsRetryVisible
                )
            }

            // For example, if resultTypes holds the news value and then the benefits value, page 0
            // draws news and page 1 draws the benefits content below.
            GlobalSearchConstants.ResultType.BENEFITS.value -> {
                // Benefits is the only page given showJoinBottomSheet, which hands a
                // BenefitDetailsUiEvent from the content back to the caller. Here
                // isBenefitsRetryVisible is passed as showClearFilters.
                GlobalSearchBenefitsResultContent(
                    query = query,
                    resultCount = searchResultCount.benefits,
                    membershipStatusType = membershipStatusType,
                    showJoinBottomSheet = showJoinBottomSheet,
                    benefitsPagingItems = benefitsPagingItems,
                    onBenefitCardClick = onBenefitCardClick,
                    onBenefitSaveUnsaveClick = onBenefitSaveUnsaveClick,
                    isFilterVisible = isBenefitsFiltered,
                    onBenefitsFilterClick = onBenefitsFilterClick,
                    filterCount = benefitsFilterCount,
                    onBenefitsClearFiltersClick = onBenefitsClearFiltersClick,
                    showClearFilters = isBenefitsRetryVisible,
                    onRetryBenefitsSearch = onRetryBenefitsSearch
                )
            }

            // Events are the only results that do not receive membershipStatusType, so their
            // content cannot vary by membership.
            GlobalSearchConstants.ResultType.EVENTS.value -> {
                // A card click reports two strings rather than a model object. Save/unsave reports
                // the Event and a Boolean, while isEventsFiltered is passed as useSnapshotList.
                GlobalSearchEventsResultContent(
                    query = query,
                    resultCount = searchResultCount.events,
                    eventsPagingItems = eventsPagingItems,
                    onEventCardClick = onEventCardClick,
                    onEventSaveUnsaveClick = onEventSaveUnsaveClick,
                    useSnapshotList = isEventsFiltered,
                    onEventsFilterClick = onEventsFilterClick,
                    shownCount = eventsFilterCount,
                    onEventsClearFiltersClick = onEventsClearFiltersClick,
                    onRetryEventsSearch = onRetryEventsSearch
                )
            }
            // Publications have no filter callbacks, unlike the other three types. Only a retry
            // callback is wired for them.
            GlobalSearchConstants.ResultType.PUBLICATIONS.value -> {
                // For any status other than ACTIVE_MEMBER, the page still exists in the pager but
                // draws nothing, because no fallback content is given here.
                if (membershipStatusType == MembershipStatusType.ACTIVE_MEMBER) {
                    // Inside this branch, membershipStatusType is always ACTIVE_MEMBER when it is
                    // passed on.
                    GlobalSearchPublicationResultContent(
                        query = query,
                        resultCount = searchResultCount.publications,
                        membershipStatusType = membershipStatusType,
                        publicationsPagingItems = publicationsPagingItems,
                        onPublicationCardClick = onPublicationCardClick,
                        onRetryPublicationsSearch = onRetryPublicationsSearch
                    )
                }
            }
        }
    }
}
