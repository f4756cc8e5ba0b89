/*
 * Holds the log tag shared by the Health Connect helper's error logging.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker

val logTag = "HealthConnectUtils"
