/*
 * Renders the benefits tab of global search from a paged result stream, choosing a full-screen
 * spinner, a result list or a retryable full-screen error sheet from the paging refresh state.
 * After a load finishes it reports a results-page analytics event and hands the list to
 * GlobalSearchResultListContainer, which gets the filter, clear-filters and back-to-top actions.
 * addBenefitItems then maps each loaded result into a benefit card and forwards save and click
 * events to the caller's callbacks.
 */
package com.dormevel.app.screens.globalsearch.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.screens.apierror.ApiErrorSheetContent
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.data.globalsearch.GlobalSearchAnalytics
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent
import com.dormevel.app.screens.globalsearch.model.GlobalSearchBenefitResult
import com.dormevel.app.screens.myaccount.MembershipStatusType

/**
 * Passed as backToTopTag to the list container.
 */
const val contentTag = "GlobalSearchBenefitsResultContent"

@Composable
fun GlobalSearchBenefitsResultContent(
    query: String,
    resultCount: Int?,
    membershipStatusType: MembershipStatusType,
    showJoinBottomSheet: (BenefitDetailsUiEvent) -> Unit,
    benefitsPagingItems: LazyPagingItems<GlobalSearchBenefitResult>,
    onBenefitCardClick: (Offer) -> Unit,
    onBenefitSaveUnsaveClick: (Offer, Boolean) -> Unit,
    isFilterVisible: Boolean,
    onBenefitsFilterClick: () -> Unit,
    filterCount: Int,
    onBenefitsClearFiltersClick: () -> Unit,
    showClearFilters: Boolean,
    onRetryBenefitsSearch: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Only the refresh state is checked, so loading or errors on later pages leave the list in
        // place; just a failed first load shows the error sheet.
        when (benefitsPagingItems.loadState.refresh) {
            is LoadState.Loading -> AarpFullScreenProgressBar()

            is LoadState.NotLoading -> {
                OnPageAppearAnalytics {
                    // A null resultCount is reported as 0, so the event always carries a number.
                    GlobalSearchAnalytics.searchResults(
                        query,
                        "Benefits",
                        resultCount ?: 0,
                    )
                }

                // An item count of 0 after a finished refresh means the search found nothing,
                // which the container receives as noResults.
                val empty = benefitsPagingItems.itemCount == 0
                GlobalSearchResultListContainer(
                    backToTopTag = contentTag,
                    resultCount = resultCount,
                    filterApplied = showClearFilters,
                    noResults = empty,
                    onFilterClick = onBenefitsFilterClick,
                    hideFilter = isFilterVisible,
                    filterCount = filterCount,
                    onCountClick = onBenefitsClearFiltersClick,
                    onBackToTopClick = remember {
                        {
                            // The surrounding remember has no keys, so this lambda is built once
                            // and kept across recompositions; it captures no parameters that could
                            // go stale.
                            GlobalSearchAnalytics.backToTopClick("Benefits")
                        }
                    }
                ) {
                    addBenefitItems(
                        items = benefitsPagingItems,
                        query = query,
                        type = membershipStatusType,
                        showJoinBottomSheet = showJoinBottomSheet,
                        onBenefitSaveUnsaveClick = onBenefitSaveUnsaveClick,
                        onBenefitCardClick = onBenefitCardClick,
                    )
                }
            }

            is LoadState.Error -> ApiErrorSheetContent(
                fullScreen = true,
                onRetry = remember(onRetryBenefitsSearch) {
                    { onRetryBenefitsSearch() }
                },
            )
        }
    }
}

/**
 * Adds one lazy row per slot, keyed by keyId so rows keep their identity as pages load. Reading
 * items[index] can prompt Paging to fetch more near the end, and a null slot renders nothing.
 */
private fun LazyListScope.addBenefitItems(
    items: LazyPagingItems<GlobalSearchBenefitResult>,
    query: String,
    type: MembershipStatusType,
    showJoinBottomSheet: (BenefitDetailsUiEvent) -> Unit,
    onBenefitSaveUnsaveClick: (Offer, Boolean) -> Unit,
    onBenefitCardClick: (Offer) -> Unit
) = items(
    count = items.itemCount,
    key = items.itemKey { it.keyId },
) { index ->
    val benefit = items[index] ?: return@items
    val offer = benefit.offer
    // Null text fields become empty strings. onSaveClick asks for the opposite of the current
    // state, so a saved offer sends false (unsave). The item click lambda is remembered per
    // callback and offer, while onSaveClick is rebuilt on every composition.
    GlobalSearchResultBenefitItem(
        query = query,
        title = offer.sourceName.orEmpty(),
        description = offer.offerShortDescription.orEmpty(),
        category = offer.getCategoryTitle().orEmpty(),
        image = offer.imageUrl.orEmpty(),
        shareableLink = offer.shareUrl,
        isSaved = benefit.isSaved,
        membershipStatusType = type,
        showJoinBottomSheet = showJoinBottomSheet,
        onSaveClick = { onBenefitSaveUnsaveClick(offer, !benefit.isSaved) },
        onItemClick = remember(onBenefitCardClick, offer) {
            { onBenefitCardClick(offer) }
        },
    )
}
