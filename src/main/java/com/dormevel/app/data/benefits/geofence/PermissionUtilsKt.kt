/*
 * Declares the "PermissionUtils" log tag, visible across this module.
 */
@file:JvmName("PermissionUtilsKt")

package com.dormevel.app.data.benefits.geofence

internal const val TAG = "PermissionUtils"
