/*
 * Declares the flow-based fitness-tracker operations that FitnessTrackerRepository implements,
 * where each returned flow emits a single value.
 */
package com.dormevel.app.data.fitnesstracker.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.fitnesstracker.dto.FitnessDeviceRequestDto
import com.dormevel.app.data.fitnesstracker.model.FitnessProfile
import com.dormevel.app.data.fitnesstracker.model.WearableFitnessTracker
import kotlinx.coroutines.flow.Flow

interface IFitnessTrackerRepository {

    suspend fun desyncFitnessDevice(fedId: String): Flow<ApiResult<FitnessProfile>>

    /**
     * The result is a plain Boolean rather than an ApiResult, so callers learn only whether the
     * call succeeded, not why it failed.
     */
    suspend fun disconnectWearableFitnessTracker(disconnectUrl: String): Flow<Boolean>

    /**
     * In FitnessTrackerRepository, collecting this flow also saves the profile locally.
     */
    suspend fun getFitnessProfile(fedId: String): Flow<ApiResult<FitnessProfile>>

    suspend fun getWearableFitnessTrackers(belnovelToken: String):
        Flow<ApiResult<List<WearableFitnessTracker>>>

    suspend fun syncFitnessDevice(fedId: String, fitnessDeviceRequestDto: FitnessDeviceRequestDto):
        Flow<ApiResult<FitnessProfile>>
}
