/*
 * Shows global search publication results as a paged list, and picks one of three views from the
 * paging refresh state: a full-screen spinner, the result list, or a retry error sheet. After a
 * refresh finishes, it sends a search-results analytics event, builds the list container with the
 * total count and an empty flag, and lays out one item for each loaded publication. Card clicks
 * and retries go back to the caller through the two callbacks.
 */
package com.dormevel.app.screens.globalsearch.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.screens.apierror.ApiErrorSheetContent
import com.dormevel.app.data.globalsearch.GlobalSearchAnalytics
import com.dormevel.app.screens.globalsearch.model.GlobalSearchPublicationResult
import com.dormevel.app.screens.myaccount.MembershipStatusType

/**
 * This is passed as the back-to-top tag, so changing it changes the tag that the list container
 * receives.
 */
private const val publicationScreenName = "GlobalSearchPublicationResultContent"

@Composable
internal fun GlobalSearchPublicationResultContent(
    query: String,
    resultCount: Int?,
    membershipStatusType: MembershipStatusType,
    publicationsPagingItems: LazyPagingItems<GlobalSearchPublicationResult>,
    onPublicationCardClick: (GlobalSearchPublicationResult) -> Unit,
    onRetryPublicationsSearch: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Only the initial or refreshed load picks the view, so the list stays on screen while
        // later pages load.
        when (publicationsPagingItems.loadState.refresh) {
            is LoadState.Loading -> {
                AarpFullScreenProgressBar()
            }

            is LoadState.NotLoading -> {
                // A null resultCount is reported as a total of 0, so a search without a count
                // still logs the event.
                OnPageAppearAnalytics {
                    GlobalSearchAnalytics.searchResults(
                        searchTerm = query,
                        searchType = "Publications",
                        totalCount = resultCount ?: 0
                    )
                }
                // noResults is true only when the finished refresh produced zero items.
                // filterApplied is always false for publications.
                GlobalSearchResultListContainer(
                    backToTopTag = publicationScreenName,
                    resultCount = resultCount,
                    filterApplied = false,
                    noResults = publicationsPagingItems.itemCount == 0,
                    onBackToTopClick = {
                        GlobalSearchAnalytics.backToTopClick(searchType = "Publications")
                    }
                ) {
                    // Keys come from keyId and must be unique among the loaded items, because keys
                    // in a lazy list may not repeat.
                    items(
                        count = publicationsPagingItems.itemCount,
                        key = publicationsPagingItems.itemKey { it.keyId }
                    ) { index ->
                        val publication = publicationsPagingItems[index]
                        // A null entry, such as a placeholder that has not loaded yet, draws
                        // nothing in its slot.
                        publication?.let {
                            GlobalSearchPublicationResultItem(
                                category = it.category,
                                title = it.title,
                                image = it.image,
                                publicationMonth = it.publicationMonth,
                                isMembersOnlyAccess = it.isMembersOnlyAccess,
                                membershipStatusType = membershipStatusType,
                                onItemClick = { onPublicationCardClick(it) }
                            )
                        }
                    }
                }
            }

            is LoadState.Error -> {
                // onRetry only forwards to the caller's retry callback, which is left to reload
                // the pages.
                ApiErrorSheetContent(
                    fullScreen = true,
                    onRetry = { onRetryPublicationsSearch() }
                )
            }
        }
    }
}
