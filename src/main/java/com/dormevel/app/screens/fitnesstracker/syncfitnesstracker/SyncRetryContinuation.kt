/*
 * Steps a disconnect chain forward: each invocation calls disconnectWearableTrackers for index + 1
 * with the same trackers and onDone.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker

import com.dormevel.app.data.fitnesstracker.model.WearableFitnessTracker

internal class SyncRetryContinuation(
    private val index: Int,
    private val viewModel: SyncFitnessTrackerViewModel,
    private val trackers: List<WearableFitnessTracker>,
    private val onDone: () -> Unit
) {
    suspend operator fun invoke(success: Boolean) {
        viewModel.disconnectWearableTrackers(trackers, index + 1, onDone)
    }
}
