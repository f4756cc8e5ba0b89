/*
 * Result of a DisposableEffect: when the effect leaves composition, it stops location updates
 * through a new LocationPermissionHelper built from the stored context.
 */
package com.dormevel.app.screens.changelocation

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import com.dormevel.app.screens.permission.LocationPermissionHelper

class LocationUpdateDisposable(
    private val context: Context
) : DisposableEffectResult {
    override fun dispose() {
        val locationPermissionHelper = LocationPermissionHelper(context)
        locationPermissionHelper.stopLocationUpdate()
    }
}
