/*
 * Draws the home-screen rewards banner, a rounded, clickable row whose text, trailing points and
 * tap destination all depend on the user's RewardsOptedInStatus. RewardsDashboardCard pads the
 * banner and supplies the tap handler, which records an analytics event and then picks one of
 * three navigation callbacks. RewardsSectionForHomeScreen lays out the badge, the title and
 * description, the optional points and a chevron. RewardsTitleDescriptionSection and
 * RewardsTrailingRowSection each branch on the same status independently, so adding a status means
 * updating each of these when blocks.
 */
package com.dormevel.app.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

import com.dormevel.app.R
import com.dormevel.app.common.accessibility.replaceAarp
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.components.ChevronBold
import com.dormevel.app.common.designsystem.components.RewardsBadgeIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.rewards.RewardsOptedInStatus

@Composable
fun RewardsDashboardCard(
    userFirstName: String,
    rewardsOptedInStatus: RewardsOptedInStatus,
    navigateToRewardsDetailScreen: (String) -> Unit,
    navigateToRewardsSignUpScreen: () -> Unit,
    navigateToPhoneVerificationInputNumberScreen: () -> Unit
) {
    // Merging descendants makes the banner's texts one accessibility node, so a screen reader
    // reads the badge, title, description and points as a single item.
    Column(
        modifier = Modifier
            .padding(horizontal = AarpTheme.spacing.spacing16)
            .semantics(mergeDescendants = true) {
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The analytics call runs before navigation on every tap, whatever the status. Both
        // opted-in states open the detail screen with the status's rewardsUrl. A terms-not-signed
        // state goes to sign-up, and an unverified phone goes to phone-number entry.
        RewardsSectionForHomeScreen({
            MyAarpAnalytics.rewardsBannerClick()
            when (rewardsOptedInStatus) {
                is RewardsOptedInStatus.OptedWithPointBalance -> navigateToRewardsDetailScreen(rewardsOptedInStatus.rewardsUrl)
                is RewardsOptedInStatus.NotOptedAsTermsNotSignedUp -> navigateToRewardsSignUpScreen()
                is RewardsOptedInStatus.NotOptedAsPhoneNotVerified -> navigateToPhoneVerificationInputNumberScreen()
                is RewardsOptedInStatus.OptedWithoutPointBalance -> navigateToRewardsDetailScreen(rewardsOptedInStatus.rewardsUrl)
            }
        },
            userFirstName = userFirstName,
            rewardsOptedInStatus = rewardsOptedInStatus
        )
    }
}

@Composable
fun RewardsSectionForHomeScreen(
    onBannerClick: () -> Unit = {},
    userFirstName: String,
    rewardsOptedInStatus: RewardsOptedInStatus
) {
    // Modifier order matters here: clip comes before background, so the fill gets rounded corners.
    // Clickable comes before padding, so the whole banner, padding included, is the touch target
    // and its ripple is clipped to the rounded shape.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(AarpTheme.spacing.spacing40))
            .background(color = AarpTheme.color.secondaryOffWhite)
            .clickable {
                onBannerClick()
            }
            .padding(AarpTheme.spacing.spacing8),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RewardsBadgeIcon(
            modifier = Modifier.size(AarpTheme.spacing.spacing40)
        )
        Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing12))
        // Weight 1f gives this section only the width left after the badge, spacers, points and
        // chevron are measured. A long title therefore ellipsizes instead of pushing the points
        // and chevron off the row.
        RewardsTitleDescriptionSection(
            modifier = Modifier
                .weight(1f),
            userFirstName = userFirstName,
            rewardsOptedInStatus = rewardsOptedInStatus
        )
        Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing12))
        RewardsTrailingRowSection(
            rewardsOptedInStatus = rewardsOptedInStatus
        )
        ChevronBold()
    }
}

@Composable
fun RewardsTitleDescriptionSection(
    modifier: Modifier = Modifier,
    userFirstName: String,
    rewardsOptedInStatus: RewardsOptedInStatus
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only OptedWithPointBalance gets a greeting formatted with userFirstName. The other
            // three states share the sign-up title and the generic rewards description, even
            // OptedWithoutPointBalance, whose tap still opens the detail screen.
            val (title: String, description: String) = when (rewardsOptedInStatus) {
                is RewardsOptedInStatus.OptedWithPointBalance ->
                    Pair(
                        stringResource(id = R.string.user_with_point_balance, userFirstName),
                        stringResource(id = R.string.more_menu_item_title_more_aarp_rewards)
                    )

                is RewardsOptedInStatus.NotOptedAsTermsNotSignedUp,
                is RewardsOptedInStatus.NotOptedAsPhoneNotVerified,
                is RewardsOptedInStatus.OptedWithoutPointBalance -> Pair(
                    stringResource(
                        id = R.string.toolbar_title_sign_up_for_aarp_rewards
                    ),
                    stringResource(id = R.string.my_aarp_rewards_description)
                )
            }
            // Both accessibility labels wrap the visible text in a format resource. Each label is
            // then passed through replaceAarp when it is assigned as the contentDescription, so
            // screen readers hear that result rather than the raw on-screen text.
            val contentDescriptionTitle = stringResource(id = R.string.cd_title, title)
            val contentDescriptionDescription = stringResource(id = R.string.cd_description, description)
            Text(
                modifier = Modifier
                    .testTag(TestTagUtils.createTextTitleTestTag(title))
                    .semantics {
                        contentDescription = replaceAarp(contentDescriptionTitle)
                    },
                text = title,
                color = AarpTheme.color.primaryDeepInk,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AarpTheme.typography.subHeadlineBlack
            )
            // An empty description skips the spacer as well as the text, so no stray 2-unit gap is
            // left under the title.
            if (description.isNotEmpty()) {
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing2))
                Text(
                    modifier = Modifier
                        .testTag(TestTagUtils.createTextDescriptionTestTag(description))
                        .semantics {
                            contentDescription = replaceAarp(contentDescriptionDescription)
                        },
                    text = description,
                    color = AarpTheme.color.primaryDeepInk,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AarpTheme.typography.footNoteBold
                )
            }
        }
    }
}

@Composable
fun RewardsTrailingRowSection(
    rewardsOptedInStatus: RewardsOptedInStatus
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only OptedWithPointBalance draws anything; every other state leaves this Row empty, so
        // it takes no width. For example, with rewardsPoints of 250, the earned_points resource is
        // formatted with 250 and shown in headline style.
        when (rewardsOptedInStatus) {
            is RewardsOptedInStatus.OptedWithPointBalance -> {
                val pointsContentDescription = stringResource(
                    R.string.cd_rewards_points,
                    rewardsOptedInStatus.rewardsPoints
                )
                Text(
                    modifier = Modifier
                        .testTag(TestTagUtils.createTextTitleTestTag(stringResource(id = R.string.earned_points)))
                        .semantics {
                            contentDescription = replaceAarp(pointsContentDescription)
                        },
                    text = stringResource(
                        id = R.string.earned_points,
                        rewardsOptedInStatus.rewardsPoints
                    ),
                    color = AarpTheme.color.primaryDeepInk,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AarpTheme.typography.headlineBlack
                )
                // This spacer separates the points from the chevron. It sits inside this branch,
                // so states without points get no extra gap before the chevron.
                Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing8))
            }
            else -> Unit
        }
    }
}
