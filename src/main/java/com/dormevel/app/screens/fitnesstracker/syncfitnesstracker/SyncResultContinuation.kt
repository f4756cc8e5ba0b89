/*
 * Handles the result of loading wearable trackers. On success with no connected tracker that has a
 * disconnect URL, it hides the loader, passes the list to excludeUnderArmourTrackers and runs
 * removeTrackerIfRequested. Otherwise it disconnects those trackers starting at index 0. A failure
 * hides the loader and sends a SomethingWentWrong event whose retry refreshes the trackers, and
 * other result kinds do nothing.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker

import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.data.fitnesstracker.model.WearableFitnessTracker
import kotlinx.coroutines.launch

internal class SyncResultContinuation(
    private val viewModel: SyncFitnessTrackerViewModel
) {
    suspend operator fun invoke(result: ApiResult<List<WearableFitnessTracker>>) {
        when (result) {
            is ApiResult.Success -> {
                val trackers = result.data
                // A null connected flag counts as false, so a tracker is picked only when
                // connected is true and its disconnect URL is non-null.
                val trackersToDisconnect = trackers.filter { tracker ->
                    tracker.connected.orFalse() && tracker.disconnectUrl != null
                }

                if (trackersToDisconnect.isEmpty()) {
                    viewModel.showIntermediateLoader(isLoading = false)
                    viewModel.excludeUnderArmourTrackers(trackers)
                    viewModel.removeTrackerIfRequested()
                } else {
                    // The refresh lambda is handed on as onDone for the disconnect chain.
                    viewModel.disconnectWearableTrackers(
                        trackersToDisconnect,
                        0,
                        { viewModel.refreshWearableTrackers() }
                    )
                }
            }
            is ApiResult.Failure -> {
                result.error
                viewModel.showIntermediateLoader(isLoading = false)
                viewModel.viewModelScope.launch {
                    viewModel.appSessionRepository.sendAppSessionEvent(
                        AppSessionEvent.SomethingWentWrong { viewModel.refreshWearableTrackers() }
                    )
                }
            }
            else -> {}
        }
    }
}
