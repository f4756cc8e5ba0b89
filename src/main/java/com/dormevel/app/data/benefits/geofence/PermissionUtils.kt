package com.dormevel.app.data.benefits.geofence

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import javax.inject.Inject

/**
 * Log tag of this file.
 */
private const val TAG = "PermissionUtils"

class PermissionUtils @Inject constructor(val context: Context) {

    /**
     * Every permission check writes its result at error level, whether it was granted or not.
     */
    fun debugLog(text: String) {
        Log.e(TAG, text)
    }

    /**
     * Checks if the specified permission has been granted.
     */
    val checkPermissionGranted: (String) -> Boolean = {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    fun isFineLocationPermissionGranted(): Boolean {
        val isPermissionGranted = checkPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        debugLog("Fine Location Permission Granted: $isPermissionGranted")
        return isPermissionGranted
    }

    /**
     * Checks if the background location permission has been granted.
     *
     * [Manifest.permission.ACCESS_BACKGROUND_LOCATION] is only checked on API level >= 29 (Android 10).
     *
     * If the API level is below 29, this function returns `true`.
     *
     * @return `true` if background location permission is granted or if the API level is below 29, `false` otherwise.
     */
    fun isBackgroundLocationPermissionGranted(): Boolean {
        // ACCESS_BACKGROUND_LOCATION exists only from Android 10, so older devices skip the check.
        val isPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            checkPermissionGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            true // On API levels below 29, background location access is treated as granted
        }
        debugLog("Background Location Permission Granted: $isPermissionGranted")
        return isPermissionGranted
    }
}
