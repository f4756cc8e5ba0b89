/*
 * Renders the scrollable body of a bottom sheet for users not enrolled in rewards: a not-opted-in
 * badge beside a heading, an explanatory paragraph, a full-width sign-up button and an underlined
 * learn-more link. The composable holds no state and does no navigation itself. Each click goes to
 * a private handler that logs its own analytics event and then calls a navigation callback
 * supplied by the caller.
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
import androidx.compose.ui.unit.dp

import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.components.AarpRewardsBadge
import com.dormevel.app.common.designsystem.components.AarpUnderlineText
import com.dormevel.app.common.designsystem.model.RewardsBadgeState
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.home.MyAarpAnalytics
import com.dormevel.app.screens.rewards.RewardsAnalytics
import com.dormevel.app.screens.rewards.RewardsTestTag

/**
 * Both callbacks come from the host screen. The web-view callback takes a URL, a toolbar title and
 * whether to show a share button.
 */
@Composable
fun RewardsNotEnrolledBottomSheetContent(
    navigateToWebViewScreen: (url: String, title: String, shareButton: Boolean) -> Unit,
    navigateToRewardsSignUpScreen: () -> Unit,
) {
    // The lambda logs the rewards notification event. OnPageAppearAnalytics decides when it runs,
    // not each recomposition of this body.
    OnPageAppearAnalytics {
        rewardsNotificationShown()
    }

    // Resolved here because stringResource only works during composition, while the learn-more
    // click handler runs outside it and needs the title as a plain string.
    val toolBarTitle = stringResource(id = R.string.toolbar_title_aarp_rewards)

    // Vertical padding is zero, so the gaps between items come only from the Spacers.
    // verticalScroll keeps the lower items reachable when the sheet is shorter than its content.
    Column(
        modifier = Modifier
            .background(AarpTheme.color.primaryWhite)
            .padding(horizontal = AarpTheme.spacing.spacing24, vertical = 0.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The NotOptIn badge state matches the not-enrolled situation this sheet covers.
            AarpRewardsBadge(rewardsBadgeState = RewardsBadgeState.NotOptIn)
            Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing16))
            Text(
                text = stringResource(R.string.you_just_missed_aarp_rewards),
                modifier = Modifier.testTag(RewardsTestTag.Text.REWARDS_MISSED),
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.title3Black
            )
        }

        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

        Text(
            text = stringResource(R.string.rewards_content_information),
            modifier = Modifier.testTag(RewardsTestTag.Text.REWARDS_CONTENT_INFORMATION),
            color = AarpTheme.color.primaryDeepInk,
            style = AarpTheme.typography.body
        )

        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))

        AarpPrimaryButton(
            text = stringResource(R.string.btn_sign_up_for_aarp_rewards),
            modifier = Modifier
                .fillMaxWidth()
                .testTag(RewardsTestTag.Button.REWARDS_SIGN_UP),
            onClick = {
                signUpClick(navigateToRewardsSignUpScreen)
            }
        )

        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))

        AarpUnderlineText(
            clickableString = stringResource(R.string.learn_more_about_aarp_rewards),
            modifier = Modifier.clickable {
                learnMoreClick(navigateToWebViewScreen, toolBarTitle)
            }.testTag(RewardsTestTag.Text.REWARDS_LEARN_MORE)
        )

        // This trailing gap is the only space below the link, since the column has no bottom
        // padding.
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing32))
    }
}

/**
 * Logs the learn-more event, then opens a fixed rewards page in the web view with the resolved
 * title and the share button on.
 */
private fun learnMoreClick(
    navigateToWebViewScreen: (url: String, title: String, shareButton: Boolean) -> Unit,
    toolBarTitle: String
) {
    RewardsAnalytics.learnMoreClickOnRewardsNotOptedInBottomSheet()
    navigateToWebViewScreen(
        "https://www.rewards-site.example/rewards",
        toolBarTitle,
        true
    )
}

/**
 * The event is logged before navigating, so it is recorded even though the sheet is left right
 * after.
 */
private fun signUpClick(navigateToRewardsSignUpScreen: () -> Unit) {
    RewardsAnalytics.signupClickOnRewardsNotOptedInBottomSheet()
    navigateToRewardsSignUpScreen()
}

private fun rewardsNotificationShown() {
    MyAarpAnalytics.rewardsNotification()
}
