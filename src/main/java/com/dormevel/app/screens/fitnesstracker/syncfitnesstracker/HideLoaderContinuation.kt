/*
 * Turns off the view model's intermediate loader on every invocation, whatever Boolean is passed.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker

internal class HideLoaderContinuation(
    private val viewModel: SyncFitnessTrackerViewModel
) {
    suspend operator fun invoke(disconnected: Boolean) {
        viewModel.showIntermediateLoader(isLoading = false)
    }
}
