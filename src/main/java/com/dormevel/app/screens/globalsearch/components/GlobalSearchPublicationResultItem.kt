/*
 * Renders one publication hit in global search by passing every field unchanged to the
 * publications search row, with onItemClick as its selection callback. It then draws a divider
 * inset on both sides by the theme's spacing24.
 */
package com.dormevel.app.screens.globalsearch.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.myaccount.MembershipStatusType
import com.dormevel.app.screens.publications.search.components.PublicationsSearchResultItem

@Composable
fun GlobalSearchPublicationResultItem(
    category: String,
    title: String,
    image: String,
    publicationMonth: String,
    isMembersOnlyAccess: String,
    membershipStatusType: MembershipStatusType,
    onItemClick: () -> Unit
) {
    // Row and divider are emitted as siblings with no wrapping container, so the caller's layout
    // decides how they stack.
    PublicationsSearchResultItem(
        category = category,
        title = title,
        image = image,
        publicationMonth = publicationMonth,
        membersOnlyAccess = isMembersOnlyAccess,
        membershipStatusType = membershipStatusType,
        onSearchItemSelected = onItemClick
    )

    AarpHorizontalDivider(
        modifier = Modifier.padding(
            horizontal = AarpTheme.spacing.spacing24
        )
    )
}
