/*
 * Lays out the body of a member-task rewards bottom sheet with the same structure as the bonus
 * sheet: an opted-in points badge next to the same title, a description, and an underlined "don't
 * show again" text. Here the description is not passed in. It is built from a string resource
 * using rewardsPoints as its format argument, so one points value feeds both the badge and the
 * text.
 */
package com.dormevel.app.screens.rewards.rewardsbottomsheet.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpRewardsBadge
import com.dormevel.app.common.designsystem.components.AarpUnderlineText
import com.dormevel.app.common.designsystem.model.RewardsBadgeState
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Composable
fun RewardsMemberTaskBottomSheetContent(
    rewardsPoints: String
) {
    // The badge state wraps rewardsPoints directly and is not remembered, so each recomposition
    // builds it again.
    val earnRewardsBadgeState: RewardsBadgeState = RewardsBadgeState.OptedIn(rewardsPoints)
    // Background comes before padding, so the white fill spans the side padding. Padding comes
    // before verticalScroll, so the margins do not scroll with the content.
    Column(
        modifier = Modifier
            .background(AarpTheme.color.primaryWhite)
            .padding(horizontal = AarpTheme.spacing.spacing24)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            AarpRewardsBadge(earnRewardsBadgeState)
            Spacer(Modifier.width(AarpTheme.spacing.spacing16))
            Text(
                text = stringResource(R.string.rewards_non_member_task_title),
                style = AarpTheme.typography.title3Black,
                color = AarpTheme.color.primaryDeepInk
            )
        }
        Spacer(Modifier.height(AarpTheme.spacing.spacing16))
        // rewardsPoints is the format argument of rewards_member_task_desc. For example, "50"
        // appears both in the badge and inside this sentence.
        Text(
            text = stringResource(R.string.rewards_member_task_desc, rewardsPoints),
            style = AarpTheme.typography.body,
            color = AarpTheme.color.primaryDeepInk
        )
        Spacer(Modifier.height(AarpTheme.spacing.spacing16))
        AarpUnderlineText(
            clickableString = stringResource(R.string.dont_show_again),
            modifier = Modifier.clickable {}
        )
        Spacer(Modifier.height(AarpTheme.spacing.spacing32))
    }
}
