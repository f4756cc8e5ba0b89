/*
 * Renders the article results of a global search from a paging source, choosing the view from the
 * refresh load state alone. While refreshing it shows a full-screen progress bar, and on error it
 * shows a full-screen error sheet whose retry calls onRetryNewsSearch. Once loaded, it logs a
 * search-results analytics event and fills GlobalSearchResultListContainer with one news item per
 * loaded article. Both analytics helpers below tag their events with the "Articles" search type.
 */
package com.dormevel.app.screens.globalsearch.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.screens.apierror.ApiErrorSheetContent
import com.dormevel.app.data.globalsearch.GlobalSearchAnalytics
import com.dormevel.app.screens.globalsearch.model.GlobalSearchNewsResult
import com.dormevel.app.screens.myaccount.MembershipStatusType

/**
 * This name is handed to GlobalSearchResultListContainer, and as a public top-level constant it is
 * visible outside this file.
 */
const val screenName = "GlobalSearchNewsResultContent"

@Composable
fun GlobalSearchNewsResultContent(
    query: String,
    count: Int?,
    newsPagingItems: LazyPagingItems<GlobalSearchNewsResult>,
    membershipStatusType: MembershipStatusType,
    onNewsCardClick: (GlobalSearchNewsResult) -> Unit,
    isFiltered: Boolean,
    onNewsFilterClick: () -> Unit,
    filterCount: Int,
    onNewsClearFiltersClick: () -> Unit,
    onRetryNewsSearch: () -> Unit,
    showFilterBar: Boolean
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Append or prepend states are not checked, so loading later pages never replaces the list
        // with a spinner or error.
        when (newsPagingItems.loadState.refresh) {
            is LoadState.Loading -> {
                AarpFullScreenProgressBar()
            }

            is LoadState.NotLoading -> {
                // A null count is sent to analytics as zero by trackSearchResults.
                OnPageAppearAnalytics { trackSearchResults(query, count) }
                // Emptiness comes from the items loaded so far, not from count, and the container
                // receives both.
                val isEmpty = newsPagingItems.itemCount == 0

                GlobalSearchResultListContainer(
                    screenName,
                    count,
                    showFilterBar,
                    isEmpty,
                    onNewsFilterClick,
                    isFiltered,
                    filterCount,
                    onNewsClearFiltersClick,
                    { trackBackToTop() }
                ) {
                    // Compose lazy lists reject duplicate keys, so keyId must stay unique across
                    // all loaded pages.
                    items(
                        count = newsPagingItems.itemCount,
                        key = newsPagingItems.itemKey { it.keyId }
                    ) { index ->
                        val article = newsPagingItems[index]
                        // Indexing LazyPagingItems can yield null for a placeholder, and such a
                        // slot draws nothing.
                        if (article != null) {
                            // Keying the remembered lambda on the callback and the article reuses
                            // one instance across recompositions until either changes.
                            val onArticleClick = remember(onNewsCardClick, article) {
                                { onNewsCardClick(article) }
                            }

                            GlobalSearchResultNewsItem(
                                query = query,
                                headline = article.headline,
                                image = article.image,
                                description = article.description,
                                estimatedPublishDate = article.estimatedPublishDate,
                                category = article.category,
                                isMembersOnlyAccess = article.isMembersOnlyAccess,
                                onItemClick = onArticleClick,
                                membershipStatusType = membershipStatusType
                            )
                        }
                    }
                }
            }

            is LoadState.Error -> {
                ApiErrorSheetContent(
                    fullScreen = true,
                    onRetry = { onRetryNewsSearch() }
                )
            }
        }
    }
}

private fun trackSearchResults(query: String, count: Int?) {
    GlobalSearchAnalytics.searchResults(
        searchTerm = query,
        searchType = "Articles",
        totalCount = count ?: 0
    )
}

private fun trackBackToTop() {
    GlobalSearchAnalytics.backToTopClick(
        searchType = "Articles"
    )
}
