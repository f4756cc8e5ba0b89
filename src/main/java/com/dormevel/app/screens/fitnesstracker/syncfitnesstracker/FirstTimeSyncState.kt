/*
 * Pairs a user id with a first-sync flag, defaulting to "NA" and true.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker

data class FirstTimeSyncState(
    val userId: String = "NA",
    val isFirstTimeSync: Boolean = true
)
