/*
 * Declares recommendation loading as a suspend call returning a Flow of ApiResult, taking a
 * FetchType alongside the request DTO so the caller picks how data is fetched.
 */
package com.dormevel.app.data.foundry.remote

import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.foundry.dto.RecommendationsRequestDto
import com.dormevel.app.data.foundry.model.Recommendations
import kotlinx.coroutines.flow.Flow

interface IFoundryRepository {
    suspend fun getRecommendations(
        fetchType: FetchType,
        recommendationsRequestDto: RecommendationsRequestDto
    ): Flow<ApiResult<Recommendations>>
}
