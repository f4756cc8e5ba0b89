package com.dormevel.app.screens.rewards.connectfitnesstracker

import com.belnovel.mobile.User

sealed class ConnectFitnessTrackerEvent {
    data class SyncedSuccess(
        val deviceName: String,
    ) : ConnectFitnessTrackerEvent()

    /**
     * belnovelUser is nullable, so handlers must cope with no Belnovel user.
     */
    data class StartSessionAndSubscribeRecord(
        val belnovelUser: User?,
    ) : ConnectFitnessTrackerEvent()

    data object StartSyncWithHealthConnect : ConnectFitnessTrackerEvent()
    data object RevokeHealthConnectSubscription : ConnectFitnessTrackerEvent()
}
