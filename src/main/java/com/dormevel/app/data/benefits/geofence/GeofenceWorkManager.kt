package com.dormevel.app.data.benefits.geofence

/**
 * Private to this file, so other files cannot use these names.
 */
private const val REQUEST_ID = "requestId"

private const val TAG = "GeofenceWorkManager"
