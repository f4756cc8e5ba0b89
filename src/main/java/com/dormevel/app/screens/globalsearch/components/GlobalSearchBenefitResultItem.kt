/*
 * Renders one benefit result in global search as a full-width tappable column: category, title and
 * image at the top, an optional description, then a right-aligned action row, followed by a
 * divider. The item composable passes the share link and the save-related values on to the row
 * composable. Tapping anywhere in the column calls onItemClick, while the share icon opens the
 * system share sheet for the link.
 */
package com.dormevel.app.screens.globalsearch.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.utils.ShareUtils
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.ShareIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent
import com.dormevel.app.screens.myaccount.MembershipStatusType
import com.dormevel.app.screens.news.search.components.CategoryTitleAndImage
import com.dormevel.app.screens.news.search.components.Description

@Composable
fun GlobalSearchResultBenefitItem(
    query: String,
    title: String,
    description: String,
    category: String,
    image: String,
    shareableLink: String,
    isSaved: Boolean,
    membershipStatusType: MembershipStatusType,
    showJoinBottomSheet: (BenefitDetailsUiEvent) -> Unit,
    onSaveClick: (Boolean) -> Unit,
    onItemClick: () -> Unit
) {
    // Clickable comes before padding, so the tap target also covers the padded area, not just the
    // content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onItemClick() }
            .padding(
                horizontal = AarpTheme.spacing.spacing24,
                vertical = AarpTheme.spacing.spacing16
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CategoryTitleAndImage(headline = title, image = image, category = category)

        // Items without a description skip it, so they show only the header and the actions; the
        // query is passed along to Description.
        if (description.isNotNullOrEmpty()) {
            Description(description = description, query = query)
        }
        ShareAndSaveIconsRow(
            shareableLink = shareableLink,
            isSaved = isSaved,
            membershipStatusType = membershipStatusType,
            showJoinBottomSheet = showJoinBottomSheet,
            onSaveClick = onSaveClick
        )
    }
    // The divider sits outside the Column, so it follows the item in the caller's layout and is
    // not part of the clickable area.
    AarpHorizontalDivider(modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing24))
}

@Composable
fun ShareAndSaveIconsRow(
    shareableLink: String,
    isSaved: Boolean = false,
    membershipStatusType: MembershipStatusType,
    showJoinBottomSheet: (BenefitDetailsUiEvent) -> Unit,
    onSaveClick: (Boolean) -> Unit
) {
    // Context is read during composition because the click lambda runs later, outside composable
    // scope, and needs it for the share sheet.
    val context = LocalContext.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty link draws nothing, which leaves the right-aligned row empty.
        if (shareableLink.isNotEmpty()) {
            ShareIcon {
                ShareUtils.openShareSheet(context, shareableLink)
            }
        }
    }
}
