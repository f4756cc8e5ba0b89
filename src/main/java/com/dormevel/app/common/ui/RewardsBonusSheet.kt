package com.dormevel.app.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dormevel.app.data.rewards.remote.RewardsMembershipState
import com.dormevel.app.screens.rewards.rewardsbottomsheet.components.RewardsBonusBottomSheetContent

/**
 * Sheet for a member opted in to rewards, showing the reward's points,
 *    description and activity type.
 */
class RewardsBonusSheet(
    private val membershipState: RewardsMembershipState,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // membershipState must be MemberAndRewardsOptedIn; any other state makes the cast throw
        // ClassCastException at composition.
        val rewardPoints = (membershipState as RewardsMembershipState.MemberAndRewardsOptedIn).rewardPoints
        val rewardDescription = membershipState.rewardDescription
        val activityType = membershipState.rewardsActivityType
        // Remembered per onDismiss so the close handler keeps its identity across recompositions.
        val onClose = remember(onDismiss) {
            {
                onDismiss()
            }
        }
        RewardsBonusBottomSheetContent(
            rewardPoints,
            rewardDescription,
            activityType,
            onClose
        )
    }
}
