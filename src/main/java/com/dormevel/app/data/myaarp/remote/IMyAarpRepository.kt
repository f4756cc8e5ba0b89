/*
 * Repository contract for the same request as the data source, but it hands the ApiResult back
 * inside a Flow so callers collect it.
 */
package com.dormevel.app.data.myaarp.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.myaarp.dto.NextBestRequestDto
import com.dormevel.app.data.myaarp.model.NextBestExperienceResponse
import kotlinx.coroutines.flow.Flow

interface IMyAarpRepository {
    suspend fun getNextBestExperience(
        nextBestRequestDto: NextBestRequestDto,
    ): Flow<ApiResult<NextBestExperienceResponse>>
}
