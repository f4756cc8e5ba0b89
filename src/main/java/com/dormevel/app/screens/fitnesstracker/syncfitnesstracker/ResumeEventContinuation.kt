/*
 * Reacts only to Resume events: it shows the loader, parses a device id from the intent data and
 * loads wearable trackers for it.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker

import com.dormevel.app.common.ui.LifecycleEvent

internal class ResumeEventContinuation(
    private val viewModel: SyncFitnessTrackerViewModel
) {
    suspend operator fun invoke(event: LifecycleEvent) {
        when (event) {
            is LifecycleEvent.Resume -> {
                viewModel.showIntermediateLoader(isLoading = true)
                val deviceId = viewModel.parseConnectedDeviceId(event.intentDataString)
                if (deviceId.isNotEmpty()) {
                    viewModel.loadWearableTrackers(deviceId)
                } else {
                    viewModel.showIntermediateLoader(isLoading = false)
                }
            }
        }
    }
}
