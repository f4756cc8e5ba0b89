/*
 * Builds the points message for a rewards activity: each method picks a RewardsConstants template
 * by activity type, with member and non-member text split across the two methods, and fills it
 * with String.format.
 */
package com.dormevel.app.screens.rewards

import com.dormevel.app.screens.rewards.enums.RewardsActivityType

object RewardsHelper {

    fun getMemberRewardsDescription(
        rewardsActivityType: RewardsActivityType,
        rewardPoints: String?
    ): String {
        // Adding a RewardsActivityType value needs a branch here and in the non-member method,
        // since neither when has an else.
        return when (rewardsActivityType) {
            RewardsActivityType.DAILY_VISIT -> {
                // A null rewardPoints prints as null through %s, e.g. 'you earned null points'.
                String.format(
                    RewardsConstants.DAILY_REWARDS_MEMBER_DESCRIPTION, rewardPoints
                )
            }

            RewardsActivityType.WATCH_VIDEO -> {
                String.format(
                    RewardsConstants.VIDEO_REWARDS_MEMBER_DESCRIPTION, rewardPoints
                )
            }
        }
    }

    fun getNonMemberRewardsDescription(
        rewardsActivityType: RewardsActivityType,
        rewardPoints: String?
    ): String {
        return when (rewardsActivityType) {
            RewardsActivityType.DAILY_VISIT -> {
                String.format(
                    RewardsConstants.DAILY_REWARDS_NON_MEMBER_DESCRIPTION,
                    rewardPoints,
                    RewardsConstants.FIFTY_PERCENT
                )
            }

            RewardsActivityType.WATCH_VIDEO -> {
                String.format(
                    RewardsConstants.VIDEO_REWARDS_NON_MEMBER_DESCRIPTION,
                    rewardPoints,
                    RewardsConstants.FIFTY_PERCENT
                )
            }
        }
    }
}
