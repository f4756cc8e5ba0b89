/*
 * Shows the events tab of global search results from a paging source, by one of two paths. When
 * useSnapshotList is true, it lays out only the items already in the paging snapshot and ignores
 * load state. Otherwise it switches on the refresh load state to show a full-screen spinner, the
 * result list, or an error sheet with a retry button. Both list paths build a LazyListScope block
 * that keys each row by keyId, draws headers with StickyHeaderItem, and draws event rows as cards
 * whose click and save callbacks wrap the caller's handlers. That block is handed to
 * GlobalSearchResultListContainer together with the filter, count and back-to-top callbacks.
 */
package com.dormevel.app.screens.globalsearch.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.screens.apierror.ApiErrorSheetContent
import com.dormevel.app.data.events.model.Event
import com.dormevel.app.data.globalsearch.GlobalSearchAnalytics
import com.dormevel.app.screens.events.StickyHeaderItem
import com.dormevel.app.screens.globalsearch.model.GlobalSearchEventResult

/**
 * Passed as backToTopTag by both list paths; as a public top-level const it can also be seen from
 * outside this file.
 */
const val TAG = "GlobalSearchEventsResultContent"

@Composable
fun GlobalSearchEventsResultContent(
    query: String,
    resultCount: Int?,
    eventsPagingItems: LazyPagingItems<GlobalSearchEventResult>,
    onEventCardClick: (String, String) -> Unit,
    onEventSaveUnsaveClick: (Event, Boolean) -> Unit,
    useSnapshotList: Boolean,
    onEventsFilterClick: () -> Unit,
    shownCount: Int,
    onEventsClearFiltersClick: () -> Unit,
    onRetryEventsSearch: () -> Unit,
) {
    // The snapshot path never reads loadState, so it shows neither the spinner nor the error
    // sheet. It reads itemSnapshotList rather than indexing the paging items, so it does not ask
    // Paging to load more pages.
    if (useSnapshotList) {
        val snapshotItems = eventsPagingItems.itemSnapshotList
        // ItemSnapshotList.items leaves out placeholders, so every entry is non-null; remembering
        // on the snapshot rebuilds the list only when a new snapshot arrives.
        val items = remember(snapshotItems) { snapshotItems.items }
        // Counts only event rows, so date headers do not inflate the total; two headers and five
        // events give 5.
        val totalCount = items.count { it is GlobalSearchEventResult.EventItem }
        // Uses the full list, so a list that holds only headers does not count as empty.
        val showEmptyState = items.isEmpty()
        // Has no remember keys, so the lambda keeps the same identity across recompositions.
        val onTitleBackToTop = remember { { GlobalSearchAnalytics.backToTopClick("Events") } }

        // Keyed on the data and both handlers, so the container gets the same content lambda until
        // one of them changes.
        val listContent: LazyListScope.() -> Unit = remember(items, onEventCardClick, onEventSaveUnsaveClick) {
            {
                items(
                    count = items.size,
                    key = { index ->
                        when (val result = items[index]) {
                            is GlobalSearchEventResult.Header -> result.keyId
                            is GlobalSearchEventResult.EventItem -> result.keyId
                        }
                    }
                ) { index ->
                    when (val result = items[index]) {
                        is GlobalSearchEventResult.Header -> StickyHeaderItem(headerText = result.formattedDate)

                        is GlobalSearchEventResult.EventItem -> {
                            val ui = result.eventCardUi
                            // Logs the card-click analytics first, then passes the card's id and
                            // eventCode to the caller.
                            val onClickCallback =
                                remember(ui, onEventCardClick) {
                                    {
                                        GlobalSearchAnalytics.searchResultEventCardClick(ui.id, ui.eventTitle, ui.eventType)
                                        onEventCardClick(ui.id, ui.eventCode)
                                    }
                                }
                            // A save tap is dropped when ui.event is null, so cards without an
                            // Event never reach the caller's save handler.
                            val onSaveClickCallback =
                                remember(ui, onEventSaveUnsaveClick) { { isSaved: Boolean -> if (ui.event != null) onEventSaveUnsaveClick(ui.event, isSaved) } }

                            GlobalSearchEventResultItem(
                                eventCardUi = ui,
                                onItemClick = onClickCallback,
                                onSaveClick = onSaveClickCallback
                            )
                        }
                    }
                }
            }
        }

        GlobalSearchResultListContainer(
            backToTopTag = TAG,
            resultCount = totalCount,
            noResults = showEmptyState,
            onFilterClick = onEventsFilterClick,
            filterApplied = true,
            filterCount = shownCount,
            onCountClick = onEventsClearFiltersClick,
            onBackToTopClick = onTitleBackToTop,
            content = listContent
        )
    } else {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Only the refresh state is checked, so a failed append or prepend does not bring up
            // the error sheet.
            when (val refresh = eventsPagingItems.loadState.refresh) {
                is LoadState.Loading -> {
                    AarpFullScreenProgressBar()
                }

                is LoadState.NotLoading -> {
                    // Keyed on query and resultCount so a new search re-creates the analytics
                    // lambda; a null count is reported as 0.
                    val onPageAppear = remember(query, resultCount) {
                        { GlobalSearchAnalytics.searchResults(query, "Events", resultCount ?: 0) }
                    }
                    OnPageAppearAnalytics(onPageAppear)

                    // itemCount includes unloaded placeholders, so the empty state appears only
                    // when the paging list has no slots at all.
                    val showEmptyState = eventsPagingItems.itemCount == 0
                    val onTitleBackToTop = remember { { GlobalSearchAnalytics.backToTopClick("Events") } }

                    val listContent: LazyListScope.() -> Unit = remember(eventsPagingItems, onEventCardClick, onEventSaveUnsaveClick) {
                        {
                            items(
                                count = eventsPagingItems.itemCount,
                                key = { index ->
                                    // peek avoids triggering a page load while computing keys
                                    when (val result = eventsPagingItems.peek(index)) {
                                        is GlobalSearchEventResult.Header -> result.keyId
                                        is GlobalSearchEventResult.EventItem -> result.keyId
                                        // Gives a placeholder slot a key unique to its index; once
                                        // the item loads, its key switches to keyId.
                                        null -> "null_$index"
                                    }
                                }
                            ) { index ->
                                when (val result = eventsPagingItems[index]) {
                                    is GlobalSearchEventResult.Header -> StickyHeaderItem(headerText = result.formattedDate)
                                    is GlobalSearchEventResult.EventItem -> {
                                        val ui = result.eventCardUi
                                        val onClickCallback = remember(ui, onEventCardClick) {
                                            {
                                                GlobalSearchAnalytics.searchResultEventCardClick(ui.id, ui.eventTitle, ui.eventType)
                                                onEventCardClick(ui.id, ui.eventCode)
                                            }
                                        }
                                        val onSaveClickCallback = remember(ui, onEventSaveUnsaveClick) { { isSaved: Boolean -> if (ui.event != null) onEventSaveUnsaveClick(ui.event, isSaved) } }

                                        GlobalSearchEventResultItem(
                                            eventCardUi = ui,
                                            onItemClick = onClickCallback,
                                            onSaveClick = onSaveClickCallback
                                        )
                                    }
                                    // Placeholder slots render nothing until their item loads.
                                    null -> {}
                                }
                            }
                        }
                    }

                    GlobalSearchResultListContainer(
                        backToTopTag = TAG,
                        resultCount = resultCount,
                        noResults = showEmptyState,
                        onFilterClick = onEventsFilterClick,
                        onCountClick = onEventsClearFiltersClick,
                        onBackToTopClick = onTitleBackToTop,
                        content = listContent
                    )
                }

                is LoadState.Error -> {
                    // The wrapper is remembered on onRetryEventsSearch, so the error sheet gets
                    // the same lambda until the retry handler changes.
                    val stableRetryCallback = remember(onRetryEventsSearch) { { onRetryEventsSearch() } }
                    ApiErrorSheetContent(fullScreen = true, onRetry = stableRetryCallback)
                }
            }
        }
    }
}
