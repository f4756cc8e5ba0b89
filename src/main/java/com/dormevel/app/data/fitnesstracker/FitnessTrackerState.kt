/*
 * Snapshot of a fitness tracker connection; the derived flags combine the sync flag, the wearable
 * flag, the device type and the disconnect URL.
 */
package com.dormevel.app.data.fitnesstracker

import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.extensions.orFalse

data class FitnessTrackerState constructor(
    val belnovelToken: String? = null,
    val isSyncedProfile: Boolean? = null,
    val deviceType: String? = null,
    val deviceName: String? = null,
    val isWearableTracker: Boolean? = null,
    val wearableTrackerIconUrl: String? = null,
    val disconnectUrl: String? = null
) {
    companion object {
        /**
         * Sets only the type and name, leaving isSyncedProfile null.
         */
        fun healthConnectFitnessTrackerState() = FitnessTrackerState(deviceType = "android_health_connect", deviceName = "Health Connect")
    }

    val isTrackerSynced: Boolean
        get() = isSyncedProfile.orFalse()

    val isGoogleFitSynced: Boolean
        get() = isSyncedProfile.orFalse() && !isWearableTracker.orFalse() && deviceType == "google_fit_sdk"

    /**
     * Matches the type string that healthConnectFitnessTrackerState sets.
     */
    val isHealthConnectSynced: Boolean
        get() = isSyncedProfile.orFalse() && !isWearableTracker.orFalse() && deviceType == "android_health_connect"

    /**
     * Ignores deviceType, so it is true whenever either phone-specific flag is.
     */
    val isPhoneAppTrackerSynced: Boolean
        get() = isSyncedProfile.orFalse() && !isWearableTracker.orFalse()

    /**
     * A synced wearable with an empty disconnectUrl gives false here and for
     * isPhoneAppTrackerSynced.
     */
    val isWearableTrackerSynced: Boolean
        get() = isSyncedProfile.orFalse() && isWearableTracker.orFalse() && disconnectUrl.isNotNullOrEmpty()
}
