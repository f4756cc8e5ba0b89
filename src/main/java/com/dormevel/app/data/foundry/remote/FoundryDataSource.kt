/*
 * Calls the recommendations endpoint through safeApiCall and converts a successful response body
 * into the Recommendations domain model, passing failures on unchanged.
 */
package com.dormevel.app.data.foundry.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.safeApiCall
import com.dormevel.app.data.foundry.dto.RecommendationsRequestDto
import com.dormevel.app.data.foundry.model.Recommendations
import com.dormevel.app.data.foundry.model.toDomainModel
import javax.inject.Inject

class FoundryDataSource @Inject constructor(private val foundryService: IFoundryService):
    IFoundryDataSource{

    override suspend fun getRecommendations(recommendationsRequestDto: RecommendationsRequestDto): ApiResult<Recommendations> =
        safeApiCall { foundryService.getRecommendations(recommendationsRequestDto = recommendationsRequestDto) }
            .run {
                when (this) {
                    is ApiResult.Success ->
                        run { ApiResult.Success(data.toDomainModel()) }
                    is ApiResult.Failure -> this
                }
            }

}
