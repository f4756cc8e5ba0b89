/*
 * Renders one paged news search result as lazy list item content by mapping the item's fields onto
 * a result row and adding a divider below it.
 */
package com.dormevel.app.screens.news.search.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.myaccount.MembershipStatusType
import com.dormevel.app.screens.news.search.NewsSearchItemUi

internal class NewsSearchItemContent(
    private val items: LazyPagingItems<NewsSearchItemUi>,
    private val query: String,
    private val membershipStatusType: MembershipStatusType,
    private val onItemClick: (NewsSearchItemUi) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {

        // Indexing the paging items returns null while that position is still an unloaded
        // placeholder, so nothing is drawn there until the item arrives.
        items[index]?.let {
            val newsItem = it
            NewsSearchResultItem(
                query = query,
                headline = newsItem.headline,
                imageUrl = newsItem.image,
                description = newsItem.description,
                publishDate = newsItem.estimatedPublishDate,
                category = newsItem.category,
                membersOnlyAccess = newsItem.isMembersOnlyAccess,
                membershipStatusType = membershipStatusType,
                onSearchItemSelected = { onItemClick(it) },
            )
            // The divider is drawn inside the same let block as the row, so a placeholder gets
            // neither a row nor a divider.
            AarpHorizontalDivider(modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing24))
        }
    }
}
