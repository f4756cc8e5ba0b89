/*
 * Lists every user action and Health Connect outcome the screen can report. Because the class is
 * sealed, a `when` over it can cover each case without an else branch.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker

sealed class SyncFitnessTrackerUiEvent {
    data object OnHealthConnectTrackerClick : SyncFitnessTrackerUiEvent()
    data object OnHealthConnectPermissionGranted : SyncFitnessTrackerUiEvent()
    data object OnHealthConnectUserSessionStartAndSubscribedRecords : SyncFitnessTrackerUiEvent()
    data object OnHealthConnectSyncFailed : SyncFitnessTrackerUiEvent()
    /**
     * Carries the connect URL and type of the tracker that was clicked.
     */
    data class OnWearableFitnessTrackerClick(val connectUrl: String, val type: String) : SyncFitnessTrackerUiEvent()
    data object OnSyncedTrackerCardClick : SyncFitnessTrackerUiEvent()
}
