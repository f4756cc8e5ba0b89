/*
 * Calls the service through safeApiCall, maps a successful DTO result to the domain model, and
 * passes failures through unchanged, so no DTO type reaches callers.
 */
package com.dormevel.app.data.myaarp.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.safeApiCall
import com.dormevel.app.data.myaarp.dto.NextBestRequestDto
import com.dormevel.app.data.myaarp.dto.toDomainModel
import com.dormevel.app.data.myaarp.model.NextBestExperienceResponse
import javax.inject.Inject

class MyAarpDataSource @Inject constructor(
    private val service: IMyAarpService,
) : IMyAarpDataSource {

    override suspend fun getNextBestExperience(
        nextBestRequestDto: NextBestRequestDto,
    ): ApiResult<NextBestExperienceResponse> = safeApiCall({
        // Only the body is passed, so the token and user agent come from the service's default
        // header values.
        service.getNextBestExperience(
            nextBestRequestDto = nextBestRequestDto,
        )
    }).let {
        when (it) {
            is ApiResult.Success -> {
                // The DTO-to-domain conversion runs only on success.
                ApiResult.Success(it.data.toDomainModel())
            }

            is ApiResult.Failure -> {
                // A failure is returned unchanged, keeping whatever error safeApiCall recorded.
                it
            }
        }
    }
}
