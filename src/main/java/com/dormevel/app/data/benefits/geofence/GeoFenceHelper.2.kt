package com.dormevel.app.data.benefits.geofence

/**
 * Half a mile is about 804.7 metres (0.5 × 1609.34), rounded up to 805.
 */
internal const val geofenceRadius = 805f // Convert from 0.5 miles to meters
internal const val logTag = "GeoFenceHelper"
internal const val requestCode = 1001
internal const val recoveryWorkName = "GEOFENCE_RECOVERY_WORK"
