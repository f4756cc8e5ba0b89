/*
 * Three section variants: Synced with an optional device name, Trackers with a tracker list
 * defaulting to empty, and None.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker

import com.dormevel.app.data.fitnesstracker.model.WearableFitnessTracker

sealed class Section {
    data class Synced(val deviceName: String? = null) : Section()
    data class Trackers(val wearableFitnessTrackers: List<WearableFitnessTracker> = listOf()) : Section()
    data object None : Section()
}
