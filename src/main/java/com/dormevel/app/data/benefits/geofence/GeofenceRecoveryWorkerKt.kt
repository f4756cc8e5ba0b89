/*
 * Declares a package-wide log tag holding the same string as the worker's tag.
 */
package com.dormevel.app.data.benefits.geofence

internal const val TAG = "GeofenceRecoveryWorker"
