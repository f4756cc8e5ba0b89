/*
 * Declares a log tag that, being private, is visible only within this file.
 */
package com.dormevel.app.data.benefits.geofence

private const val TAG = "NotificationHelper"
