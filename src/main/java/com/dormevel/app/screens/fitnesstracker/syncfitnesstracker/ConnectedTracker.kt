/*
 * Describes a connected tracker; every field defaults to an empty string or false.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker

data class ConnectedTracker(
    val deviceName: String = "",
    val isWearableTracker: Boolean = false,
    val iconUrl: String = "",
    val disconnectUrl: String = ""
)
