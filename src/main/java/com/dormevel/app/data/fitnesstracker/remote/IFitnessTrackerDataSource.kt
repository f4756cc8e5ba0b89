/*
 * Declares the suspend calls that the repository makes for fitness profiles and wearable trackers,
 * each of which returns an ApiResult directly instead of a flow.
 */
package com.dormevel.app.data.fitnesstracker.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.fitnesstracker.dto.FitnessDeviceRequestDto
import com.dormevel.app.data.fitnesstracker.model.FitnessProfile
import com.dormevel.app.data.fitnesstracker.model.WearableFitnessTracker

interface IFitnessTrackerDataSource {

    /**
     * The repository calls this only when a fetched profile has a null or empty token.
     */
    suspend fun createFitnessProfile(fedId: String):
        ApiResult<FitnessProfile>

    suspend fun desyncFitnessDevice(fedId: String):
        ApiResult<FitnessProfile>

    suspend fun getFitnessProfile(fedId: String):
        ApiResult<FitnessProfile>

    suspend fun getWearableFitnessTrackers(belnovelToken: String):
        ApiResult<List<WearableFitnessTracker>>

    suspend fun syncFitnessDevice(fedId: String, fitnessDeviceRequestDto: FitnessDeviceRequestDto):
        ApiResult<FitnessProfile>
}
