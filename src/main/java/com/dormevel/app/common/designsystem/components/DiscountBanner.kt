/*
 * Renders a promotional banner from a BannerUi: a title and a description, both looked up from
 * string resource ids, then a full-width primary button. Spacing, colors and text styles all come
 * from AarpTheme. Each element carries a test tag so UI tests can find it, and a tap on the button
 * calls the caller's onClick, which does nothing by default.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.model.BannerUi
import com.dormevel.app.common.designsystem.componentTestTag.ComponentsTestTag
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Composable
fun DiscountBanner(bannerInfo: BannerUi, onClick: () -> Unit = {}) {

    // The spacing16 padding surrounds the whole group, and the top and start settings stack the
    // children against the upper-left edge.
    Column(
        modifier = Modifier.padding(AarpTheme.spacing.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = bannerInfo.titleRes),
            modifier = Modifier
                .testTag(ComponentsTestTag.Text.TITLE),
            color = AarpTheme.color.primaryDeepInk,
            style = AarpTheme.typography.title1Black
        )

        // The top padding sets the description spacing8 below the title.
        Text(
            text = stringResource(id = bannerInfo.descriptionRes),
            modifier = Modifier
                .padding(top = AarpTheme.spacing.spacing8)
                .testTag(ComponentsTestTag.Text.DESC),
            color = AarpTheme.color.primaryDeepInk,
            style = AarpTheme.typography.body
        )

        // The top padding of spacing24 separates the button from the description.
        AarpPrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AarpTheme.spacing.spacing24)
                .testTag(ComponentsTestTag.Button.SHOW_MORE_DISCOUNT),
            text = stringResource(R.string.btn_see_more_discount),
            trailingIcon = R.drawable.ic_external_link,
            onClick = { onClick() }
        )

    }
}
