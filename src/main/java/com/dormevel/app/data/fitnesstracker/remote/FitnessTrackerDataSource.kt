package com.dormevel.app.data.fitnesstracker.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.safeApiCall
import com.dormevel.app.data.account.remote.servicesshare.IAuthTokenServicesShareService
import com.dormevel.app.data.account.remote.servicesshare.INoTokenServicesShareService
import com.dormevel.app.data.fitnesstracker.dto.FitnessDeviceRequestDto
import com.dormevel.app.data.fitnesstracker.model.FitnessProfile
import com.dormevel.app.data.fitnesstracker.model.WearableFitnessTracker
import com.dormevel.app.data.fitnesstracker.model.toDomainModel
import javax.inject.Inject

class FitnessTrackerDataSource @Inject constructor(
    private val authTokenServicesShareService: IAuthTokenServicesShareService,
    private val noTokenServicesShareService: INoTokenServicesShareService
) : IFitnessTrackerDataSource {

    override suspend fun createFitnessProfile(externalMemberId: String): ApiResult<FitnessProfile> {
        // Only the success branch is transformed; the Failure from safeApiCall is returned
        // unchanged, so callers get the service's own error.
        return when (val result = safeApiCall { authTokenServicesShareService.createFitnessProfile(fedId = externalMemberId) }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }

    override suspend fun desyncFitnessDevice(externalMemberId: String): ApiResult<FitnessProfile> {
        return when (val result = safeApiCall { authTokenServicesShareService.desyncFitnessDevice(fedId = externalMemberId) }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }

    override suspend fun getFitnessProfile(externalMemberId: String): ApiResult<FitnessProfile> {
        return when (val result = safeApiCall { authTokenServicesShareService.getFitnessProfile(fedId = externalMemberId) }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }

    override suspend fun getWearableFitnessTrackers(memberId: String): ApiResult<List<WearableFitnessTracker>> {
        // Unlike the profile calls, memberId is passed as belnovelToken to the service that needs
        // no auth token.
        return when (val result = safeApiCall { noTokenServicesShareService.getWearableFitnessTrackers(belnovelToken = memberId) } ) {
            is ApiResult.Success ->
                ApiResult.Success(
                    result.data.map {
                        it.toDomainModel()
                    }
                )
            is ApiResult.Failure -> result
        }
    }

    override suspend fun syncFitnessDevice(
        externalMemberId: String,
        request: FitnessDeviceRequestDto
    ): ApiResult<FitnessProfile> {
        return when (val result = safeApiCall {
            // The request DTO is forwarded as given, with no checks or changes here.
            authTokenServicesShareService.syncFitnessDevice(
                fedId = externalMemberId,
                fitnessDeviceRequestDto = request
            )
        }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }
}
