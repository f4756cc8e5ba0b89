/*
 * Lists the UI outcomes of the Health Connect flow: session started with records subscribed,
 * permission granted, sync failed, and a click on the sync button.
 */
package com.dormevel.app.screens.rewards.connectfitnesstracker

sealed class ConnectFitnessTrackerUiEvent {
    data object OnHealthConnectUserSessionStartAndSubscribedRecords : ConnectFitnessTrackerUiEvent()
    data object OnHealthConnectPermissionGranted : ConnectFitnessTrackerUiEvent()
    data object OnHealthConnectSyncFailed : ConnectFitnessTrackerUiEvent()
    data object OnSyncWithHealthConnectClick : ConnectFitnessTrackerUiEvent()
}
