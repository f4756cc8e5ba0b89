/*
 * Renders one news hit in global search by reusing the news screen's search result item, mapping
 * each argument onto that item's parameter names, and then draws an inset horizontal divider
 * beneath it.
 */
package com.dormevel.app.screens.globalsearch.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.myaccount.MembershipStatusType
import com.dormevel.app.screens.news.search.components.NewsSearchResultItem

@Composable
internal fun GlobalSearchResultNewsItem(
    query: String,
    headline: String,
    image: String,
    description: String,
    estimatedPublishDate: String,
    category: String,
    isMembersOnlyAccess: String,
    membershipStatusType: MembershipStatusType,
    onItemClick: () -> Unit,
) {
    // The arguments are not changed; image becomes imageUrl, estimatedPublishDate becomes
    // publishDate, and the click callback becomes onSearchItemSelected.
    NewsSearchResultItem(
        query = query,
        headline = headline,
        imageUrl = image,
        description = description,
        publishDate = estimatedPublishDate,
        category = category,
        membersOnlyAccess = isMembersOnlyAccess,
        membershipStatusType = membershipStatusType,
        onSearchItemSelected = onItemClick,
    )
    // The divider follows every item, so a list of these items also shows a separator under its
    // last entry, inset on both sides by the theme's spacing24.
    AarpHorizontalDivider(
        modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing24)
    )
}
