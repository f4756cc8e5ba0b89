/*
 * Closed set of sync actions: starting a session and subscription for a user, revoking the Health
 * Connect subscription, syncing, reporting a successful sync, removing a tracker and connecting a
 * wearable through a URL.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker

import com.belnovel.mobile.User

sealed class SyncFitnessTrackerEvent {
    data class StartSessionAndSubscribeRecord(val belnovelUser: User?) : SyncFitnessTrackerEvent()
    data object RevokeHealthConnectSubscription : SyncFitnessTrackerEvent()
    data object StartSyncWithHealthConnect : SyncFitnessTrackerEvent()
    /**
     * isFirstTimeSync separates an initial sync from a later sync of the named device.
     */
    data class SyncedSuccess(
        val isFirstTimeSync: Boolean,
        val deviceName:String
    ) : SyncFitnessTrackerEvent()

    data class RemoveTracker(val deviceName: String) : SyncFitnessTrackerEvent()
    data object NavigateToRemoveFitnessTracker : SyncFitnessTrackerEvent()

    data class ConnectWearableFitnessTracker(val url: String) : SyncFitnessTrackerEvent()
}
