/*
 * Lists the four user actions the removal screen reports, as singleton data objects, so a `when`
 * over them can be exhaustive.
 */
package com.dormevel.app.screens.fitnesstracker.removefitnesstracker

sealed class RemoveFitnessTrackerUiEvent {
    data object OnRemoveTrackerClick : RemoveFitnessTrackerUiEvent()
    data object OnRemoveTrackerConfirmed : RemoveFitnessTrackerUiEvent()
    data object OnRemoveTrackerDenied : RemoveFitnessTrackerUiEvent()
    data object OnHealthConnectDisconnected: RemoveFitnessTrackerUiEvent()
}
