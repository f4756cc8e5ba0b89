package com.dormevel.app.common.core.utils

/**
 * Custom exception for non-fatal geofencing errors.
 */
class GeofenceNonFatalException(message: String) : Exception(message)
