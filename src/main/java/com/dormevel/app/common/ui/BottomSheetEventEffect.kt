/*
 * Turns a bottom sheet event into a visibility flag for the matching sheet, and any other event
 * does nothing. The rewards case also hands the event's membership state to the view model. None
 * of these branches clears the event.
 */
package com.dormevel.app.common.ui

import androidx.compose.runtime.MutableState

class BottomSheetEventEffect(
    private val event: BottomSheetEvent,
    private val model: MainViewModel,
    private val showRewardsBonus: MutableState<Boolean>,
    private val showHealthConnectMigration: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        when (event) {
            is BottomSheetEvent.RewardsBonus -> {
                showRewardsBonus.value = true
                model.updateRewardsMembershipState(event.rewardsMembershipState)
            }

            is BottomSheetEvent.HealthConnectMigration -> {
                showHealthConnectMigration.value = true
            }

            else -> {}
        }
    }
}
