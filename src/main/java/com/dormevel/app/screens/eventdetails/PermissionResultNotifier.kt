/*
 * Passes the permission result straight to the callback.
 */
package com.dormevel.app.screens.eventdetails

suspend fun notifyPermissionResult(
    onResult: (Boolean) -> Unit,
    isGranted: Boolean
) {
    onResult(isGranted)
}
