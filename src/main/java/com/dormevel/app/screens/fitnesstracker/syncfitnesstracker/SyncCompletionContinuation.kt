/*
 * On invocation, calls the view model's ensureBelnovelCredentials, handing it the onDone callback
 * to run.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker

internal class SyncCompletionContinuation(
    private val viewModel: SyncFitnessTrackerViewModel,
    private val onDone: () -> Unit
) {
    suspend operator fun invoke(emptySyncRemoved: Boolean) {
        viewModel.ensureBelnovelCredentials(onDone)
    }
}
