/*
 * Declares the data-source contract: one suspend call that sends a NextBestRequestDto and returns
 * an ApiResult holding the domain NextBestExperienceResponse.
 */
package com.dormevel.app.data.myaarp.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.myaarp.dto.NextBestRequestDto
import com.dormevel.app.data.myaarp.model.NextBestExperienceResponse

interface IMyAarpDataSource {
    suspend fun getNextBestExperience(
        nextBestRequestDto: NextBestRequestDto,
    ): ApiResult<NextBestExperienceResponse>
}
