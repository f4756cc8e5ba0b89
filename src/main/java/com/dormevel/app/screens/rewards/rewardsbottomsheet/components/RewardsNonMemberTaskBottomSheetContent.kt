/*
 * Renders the scrollable body of a rewards bottom sheet for a non-member: a points badge beside a
 * title, a caller-supplied description, a join button and an underlined link built from the
 * dont_show_again string. Both clicks go through small private helpers that record an analytics
 * event first and then call the caller's callback. The composable keeps no state of its own beyond
 * the scroll position, so the caller decides what navigation or dismissal actually does.
 */
package com.dormevel.app.screens.rewards.rewardsbottomsheet.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.components.AarpRewardsBadge
import com.dormevel.app.common.designsystem.components.AarpUnderlineText
import com.dormevel.app.common.designsystem.model.RewardsBadgeState
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.rewards.RewardsAnalytics
import com.dormevel.app.screens.rewards.RewardsTestTag

@Composable
fun RewardsNonMemberTaskBottomSheetContent(
    rewardsPoints: String,
    description: String,
    onDoNotShowAgainClicked: () -> Unit,
    navigateToMembershipTermsScreen: (PurchaseType) -> Unit,
) {

    // Modifier order matters here: the background is drawn on the outer bounds, the horizontal
    // padding then insets the content, and scrolling happens inside that padded area. Because the
    // padding is horizontal only, the spacers below supply all vertical spacing.
    Column(
        Modifier
            .background(AarpTheme.color.primaryWhite)
            .padding(horizontal = AarpTheme.spacing.spacing24)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The points string is wrapped as-is in the OptedIn badge state, with no formatting
            // applied here.
            AarpRewardsBadge(
                RewardsBadgeState.OptedIn(
                    rewardsPoints
                )
            )
            Spacer(
                modifier = Modifier.width(AarpTheme.spacing.spacing16)
            )

            // The test tags on the title, description, button and link let UI tests find each
            // element.
            Text(
                modifier = Modifier.testTag(RewardsTestTag.Text.REWARDS_NON_MEMBER_TASK_TITLE),
                text = stringResource(id = R.string.rewards_non_member_task_title),
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.title3Black
            )
        }

        Spacer(
            modifier = Modifier.height(AarpTheme.spacing.spacing16)
        )

        Text(
            modifier = Modifier.testTag(RewardsTestTag.Text.REWARDS_NON_MEMBER_TASK_DESC),
            text = description,
            color = AarpTheme.color.primaryDeepInk,
            style = AarpTheme.typography.body
        )

        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))

        // The button always leads to the membership terms flow with PurchaseType.JOIN, so the
        // caller's lambda never receives any other purchase type from this sheet.
        AarpPrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(RewardsTestTag.Button.REWARDS_JOIN),
            text = stringResource(id = R.string.btn_join_aarp),
            onClick = { onJoinAarpClick(navigateToMembershipTermsScreen) }
        )

        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))

        // The tap handler is attached through Modifier.clickable on the whole underline text, so
        // the text's full bounds form the tap target.
        AarpUnderlineText(
            clickableString = stringResource(id = R.string.dont_show_again),
            modifier = Modifier
                .clickable { onDontShowAgainClick(onDoNotShowAgainClicked) }
                .testTag(RewardsTestTag.Text.REWARDS_DONT_SHOW_AGAIN)
        )

        // This is the only gap below the last element, since the column has no bottom padding.
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing32))
    }
}

/**
 * The join analytics event is logged before navigation is requested.
 */
private fun onJoinAarpClick(navigateToMembershipTermsScreen: (PurchaseType) -> Unit) {
    RewardsAnalytics.joinAarpClickOnRewardsOptedNonMemberBottomSheet()
    navigateToMembershipTermsScreen.invoke(PurchaseType.JOIN)
}

/**
 * The analytics event is logged first, then the caller's callback runs, the same order the join
 * helper uses.
 */
private fun onDontShowAgainClick(onDoNotShowAgainClicked: () -> Unit) {
    RewardsAnalytics.dontShowAgainClickOnRewardsOptedNonMemberBottomSheet()
    onDoNotShowAgainClicked.invoke()
}
