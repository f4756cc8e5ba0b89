/*
 * Reads whether app location permissions are enabled during composition, building a new helper
 * from the current context each time it runs.
 */
package com.dormevel.app.screens.events

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.dormevel.app.screens.permission.LocationPermissionHelper

@Composable
fun locationPermissionState(): Boolean {
    val context = LocalContext.current
    return LocationPermissionHelper(context).checkAppLocationPermissionsEnabled()
}
