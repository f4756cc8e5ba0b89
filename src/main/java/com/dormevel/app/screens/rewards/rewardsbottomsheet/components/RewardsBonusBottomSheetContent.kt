/*
 * Builds the scrollable body of a rewards bottom sheet: a points badge beside a fixed title, a
 * description supplied by the caller, and an underlined "don't show again" link. Tapping the link
 * goes through dontShowAgainClicked. That function records an analytics event chosen by the
 * activity type and only then calls the caller's callback. No state is kept here, and every value
 * comes from the parameters or the theme.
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpRewardsBadge
import com.dormevel.app.common.designsystem.components.AarpUnderlineText
import com.dormevel.app.common.designsystem.model.RewardsBadgeState
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.rewards.RewardsAnalytics
import com.dormevel.app.screens.rewards.RewardsTestTag
import com.dormevel.app.screens.rewards.enums.RewardsActivityType

/**
 * rewardsPoints goes to the badge unchanged and description is shown as given, so the caller must
 * format both.
 */
@Composable
fun RewardsBonusBottomSheetContent(
    rewardsPoints: String,
    description: String,
    rewardsActivityType: RewardsActivityType,
    onDoNotShowAgainClicked: () -> Unit
) {
    val earnRewardsBadgeState: RewardsBadgeState = RewardsBadgeState.OptedIn(rewardsPoints)
    // Modifier order matters here. Because background comes before padding, the white fill also
    // covers the horizontal padding. Because padding comes before verticalScroll, the side margins
    // stay fixed while the content scrolls.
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
            // The badge is always built in its opted-in state, whatever the activity type.
            AarpRewardsBadge(earnRewardsBadgeState)
            Spacer(Modifier.width(AarpTheme.spacing.spacing16))
            Text(
                text = stringResource(R.string.rewards_non_member_task_title),
                modifier = Modifier.testTag(RewardsTestTag.Text.REWARDS_NON_MEMBER_TASK_TITLE),
                style = AarpTheme.typography.title3Black,
                color = AarpTheme.color.primaryDeepInk
            )
        }
        Spacer(Modifier.height(AarpTheme.spacing.spacing16))
        Text(
            text = description,
            modifier = Modifier.testTag(RewardsTestTag.Text.REWARDS_SCORE_DESC),
            style = AarpTheme.typography.body,
            color = AarpTheme.color.primaryDeepInk
        )
        Spacer(Modifier.height(AarpTheme.spacing.spacing16))
        // The click handler is set on the modifier, so the whole underlined text is the tap
        // target. The test tag lets UI tests find and tap it.
        AarpUnderlineText(
            clickableString = stringResource(R.string.dont_show_again),
            modifier = Modifier
                .clickable { dontShowAgainClicked(rewardsActivityType, onDoNotShowAgainClicked) }
                .testTag(RewardsTestTag.Text.REWARDS_DONT_SHOW_AGAIN)
        )
        Spacer(Modifier.height(AarpTheme.spacing.spacing32))
    }
}

// Logs the analytics event matching the activity type, then forwards the click.
private fun dontShowAgainClicked(rewardsActivityType : RewardsActivityType,onDoNotShowAgainClicked : () -> Unit){
    // Only DAILY_VISIT logs the daily event, and every other RewardsActivityType value is logged
    // as an earn-rewards click.
    if(rewardsActivityType == RewardsActivityType.DAILY_VISIT){
        RewardsAnalytics.dontShowAgainClickOnDailyRewardsBottomSheet()
    }else{
        RewardsAnalytics.dontShowAgainClickOnEarnRewardsBottomSheet()
    }
    // The callback runs after either event, so the event is recorded before the caller reacts, for
    // example by closing the sheet.
    onDoNotShowAgainClicked()
}
