/*
 * Events of the tracker removal flow: showing or dismissing the confirmation sheet, reporting a
 * successful removal by tracker name, and disconnecting Health Connect.
 */
package com.dormevel.app.screens.fitnesstracker.removefitnesstracker

sealed class RemoveFitnessTrackerEvent {
    data object ShowRemoveTrackerBottomSheet : RemoveFitnessTrackerEvent()
    data object DismissRemoveTrackerBottomSheet : RemoveFitnessTrackerEvent()

    data class OnRemovalSuccess(val removedTrackerName: String) : RemoveFitnessTrackerEvent()
    data object DisconnectHealthConnect : RemoveFitnessTrackerEvent()
}
