package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.core.content.ContextCompat

/**
 * Check if the permission is granted or not.
 * If the permission is granted, call the [onPermissionGranted] callback.
 * Otherwise, launch the permission request using provided [launcher].
 */
fun checkAndRequestCameraPermission(
    context: Context,
    permission: String,
    onPermissionGranted: () -> Unit,
    launcher: ManagedActivityResultLauncher<String, Boolean>,
) {
    val hasPermission = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    if (hasPermission) {
        onPermissionGranted()
    } else {
        // When not yet granted, onPermissionGranted is not called here; the launcher's result
        // callback receives the Boolean outcome and must act on a grant itself.
        launcher.launch(permission)
    }
}
