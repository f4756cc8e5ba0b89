/*
 * Declares the single remote call that turns a recommendations request into an ApiResult holding
 * domain Recommendations rather than a response DTO.
 */
package com.dormevel.app.data.foundry.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.foundry.dto.RecommendationsRequestDto
import com.dormevel.app.data.foundry.model.Recommendations

interface IFoundryDataSource {
    suspend fun getRecommendations(recommendationsRequestDto: RecommendationsRequestDto): ApiResult<Recommendations>
}
