/*
 * Asks GeoFenceHelper to restore saved geofences when the device finishes booting or this app is
 * replaced, and ignores every other broadcast.
 */
package com.dormevel.app.data.benefits.geofence

import android.content.Context
import android.content.Intent
import android.util.Log
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

const val RECOVERY_RECEIVER_TAG = "GeofenceRecoveryReceiver"

@AndroidEntryPoint
class GeofenceRecoveryReceiver : Hilt_GeofenceRecoveryReceiver() {

    @Inject
    lateinit var geoFenceHelper: GeoFenceHelper

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        // A null intent or action becomes an empty string and reaches the early return.
        val action = intent?.action.orEmpty()
        if (
            action != Intent.ACTION_BOOT_COMPLETED &&
            action != Intent.ACTION_MY_PACKAGE_REPLACED
        ) {
            return
        }

        Log.d(RECOVERY_RECEIVER_TAG, "Received recovery trigger action=$action")
        // The label is "broadcast_" plus the full action, for example
        // "broadcast_android.intent.action.BOOT_COMPLETED".
        geoFenceHelper.recoverSavedGeofences("broadcast_$action")
    }
}
