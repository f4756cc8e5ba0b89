/*
 * Sealed set of bottom sheets to show; the rewards bonus sheet carries the membership state.
 */
package com.dormevel.app.common.ui

import com.dormevel.app.data.rewards.remote.RewardsMembershipState

sealed class BottomSheetEvent {
    data object HealthConnectMigration : BottomSheetEvent()

    data class RewardsBonus(
        val rewardsMembershipState: RewardsMembershipState
    ) : BottomSheetEvent()
}
