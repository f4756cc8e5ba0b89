/*
 * Closed set of three location-permission outcomes, so `when` checks over it can be exhaustive.
 */
package com.dormevel.app.data.locationpermission.remote

sealed class LocationPermissionState {
    data object Granted : LocationPermissionState()
    data object Denied : LocationPermissionState()
    data object OneTimeDenied : LocationPermissionState()
}
