/*
 * Converts between the stored FitnessTrackerStateRealm and the FitnessTrackerState model by
 * copying the same seven fields in each direction, so a round trip through both functions keeps
 * every field value.
 */
@file:JvmName("FitnessTrackerStateRealmKt")

package com.dormevel.app.data.fitnesstracker

internal fun FitnessTrackerStateRealm.fromRealm(): FitnessTrackerState =
    FitnessTrackerState(
        belnovelToken = this.belnovelToken,
        isSyncedProfile = this.isSyncedProfile,
        deviceType = this.deviceType,
        deviceName = this.deviceName,
        isWearableTracker = this.isWearableTracker,
        wearableTrackerIconUrl = this.wearableTrackerIconUrl,
        disconnectUrl = this.disconnectUrl,
    )

/**
 * Writing this or this@toRealm makes no difference here, because inside the named constructor
 * arguments both refer to the extension receiver.
 */
internal fun FitnessTrackerState.toRealm(): FitnessTrackerStateRealm =
    FitnessTrackerStateRealm(
        belnovelToken = this.belnovelToken,
        isSyncedProfile = this.isSyncedProfile,
        deviceType = this@toRealm.deviceType,
        deviceName = this@toRealm.deviceName,
        isWearableTracker = this@toRealm.isWearableTracker,
        wearableTrackerIconUrl = this@toRealm.wearableTrackerIconUrl,
        disconnectUrl = this@toRealm.disconnectUrl,
    )
