/*
 * Collects the repository's sync flow for one device and passes each emitted result back to the
 * view model. A success updates the profile state for the given tracker. A failure disconnects
 * that tracker.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.fitnesstracker.FitnessTrackerState
import com.dormevel.app.data.fitnesstracker.dto.FitnessDeviceRequestDto
import kotlinx.coroutines.flow.collectLatest

/**
 * Runs the fitness device sync and applies each result to the view model.
 */
internal object DeviceSyncRunner {

    suspend fun syncDevice(
        model: SyncFitnessTrackerViewModel,
        deviceType: String,
        request: FitnessDeviceRequestDto,
        tracker: FitnessTrackerState,
    ) {
        // collectLatest suspends the caller until the flow ends, and results other than Success
        // and Failure are ignored.
        model.fitnessTrackerRepository.syncFitnessDevice(
            fitnessDeviceType = deviceType,
            fitnessDeviceRequestDto = request,
        ).collectLatest { result ->
            if (result is ApiResult.Success) {
                model.syncProfileState(result.data, tracker)
            }
            if (result is ApiResult.Failure) {
                model.disconnectTracker(tracker)
            }
        }
    }
}
