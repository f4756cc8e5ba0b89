/*
 * Models the rewards status as a closed set of four cases, so an exhaustive when needs no else
 * branch.
 */
package com.dormevel.app.data.rewards.remote

import com.dormevel.app.screens.rewards.enums.RewardsActivityType

sealed class RewardsMembershipState {
    data class MemberAndRewardsOptedIn(
        val rewardPoints: String,
        val rewardDescription: String,
        val rewardsActivityType: RewardsActivityType
    ) : RewardsMembershipState()

    /**
     * Carries only the two verification flags and no points.
     */
    data class RewardsNotOptedIn(
        val rewardsStatusTermsVerified: Boolean,
        val rewardsStatusPhoneVerified: Boolean
    ) : RewardsMembershipState()

    data class NonMemberAndRewardsOptedIn(val rewardPoints: String, val rewardDescription: String) : RewardsMembershipState()
    /**
     * Singleton case holding no data.
     */
    data object Nothing : RewardsMembershipState()
}
