/*
 * Draws one rewards badge, chosen by the RewardsBadgeState variant: a program icon for NotOptIn, a
 * blank points icon with the earned-points text on top for OptedIn, and a task-complete icon for
 * CompletedTask. Each branch draws at the theme's badge size and sets a test tag on what it draws.
 * For OptedIn, the text's font size comes from getTextSizeForRewardsBadgesPoints, which picks a
 * theme Dp by string length and turns it into sp through dpToSp.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.model.RewardsBadgeState
import com.dormevel.app.common.designsystem.componentTestTag.AarpRewardsBadgeTestTag
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Composable
fun AarpRewardsBadge(
    rewardsBadgeState: RewardsBadgeState,
) {
    // The when is used as a statement, so each branch only emits UI and returns nothing.
    when (rewardsBadgeState) {
        is RewardsBadgeState.NotOptIn -> {
            AarpIcon.DrawableResourceImage(
                id = R.drawable.ic_rewards_badge_program,
            ).invoke(
                modifier =
                    Modifier
                        .size(
                            size = AarpTheme.spacing.spacingRewardsBadgeSize,
                        )
                        .testTag(
                            tag = AarpRewardsBadgeTestTag.Image.REWARDS_PROGRAM_BADGE,
                        ),
            )
        }
        is RewardsBadgeState.OptedIn -> {
            // The Box sets the badge size once. The image fills it and the text is centered on the
            // image.
            Box(
                modifier =
                    Modifier.size(
                        size = AarpTheme.spacing.spacingRewardsBadgeSize,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                AarpIcon.DrawableResourceImage(
                    id = R.drawable.ic_rewards_badge_points_blank,
                ).invoke(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .testTag(
                                tag = AarpRewardsBadgeTestTag.Image.REWARDS_POINTS_BADGE,
                            ),
                )

                // Emitted after the image, so the text is drawn on top of it.
                Text(
                    text = rewardsBadgeState.rewardsPointsEarned,
                    modifier =
                        Modifier.testTag(
                            tag = AarpRewardsBadgeTestTag.Text.REWARDS_POINTS_BADGE,
                        ),
                    style = AarpTheme.typography.title3Black,
                    color = AarpTheme.color.primaryWhite,
                    fontSize =
                        getTextSizeForRewardsBadgesPoints(
                            rewardsPointsEarned = rewardsBadgeState.rewardsPointsEarned,
                        ),
                )
            }
        }

        is RewardsBadgeState.CompletedTask -> {
            AarpIcon.DrawableResourceImage(
                id = R.drawable.ic_rewards_badge_task_complete,
            ).invoke(
                modifier =
                    Modifier
                        .size(
                            size = AarpTheme.spacing.spacingRewardsBadgeSize,
                        )
                        .testTag(
                            tag = AarpRewardsBadgeTestTag.Image.REWARDS_COMPLETE_TASK_BADGE,
                        ),
            )
        }
    }
}

/**
 * Reads LocalDensity, so it can only be called from composable code. The result follows the
 * current density and font scale.
 */
@Composable
fun dpToSp(dp: Dp): TextUnit = with(LocalDensity.current) { dp.toSp() }

@Composable
fun getTextSizeForRewardsBadgesPoints(rewardsPointsEarned: String): TextUnit =
    when (rewardsPointsEarned.length) {
        // Length counts characters, not digits. "42" gets the 2-digit size and "150" the 3-digit
        // size. Both "1200" and "1,200" fall to else, and an empty string gets the 2-digit size.
        0, 1, 2 -> dpToSp(
            dp = AarpTheme.spacing.spacingRewardsPointsBadge2Digits,
        )
        3 -> dpToSp(
            dp = AarpTheme.spacing.spacingRewardsPointsBadge3Digits,
        )
        else -> dpToSp(
            dp = AarpTheme.spacing.spacingRewardsPointsBadge4Digits,
        )
    }
