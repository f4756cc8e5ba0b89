/*
 * Models a rewards badge as opted in with an earned-points string, not opted in, or task
 * completed.
 */
package com.dormevel.app.common.designsystem.model

sealed class RewardsBadgeState {
    data class OptedIn(val rewardsPointsEarned: String = "") : RewardsBadgeState() {
    }

    data object NotOptIn : RewardsBadgeState() {
    }

    data object CompletedTask : RewardsBadgeState() {
    }
}
