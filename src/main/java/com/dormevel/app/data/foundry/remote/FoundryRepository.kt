/*
 * Hands recommendation loading to fetchData, supplying the remote call, a local save step and a
 * local read, so the caller gets a Flow of ApiResult whose source depends on the FetchType.
 */
package com.dormevel.app.data.foundry.remote

import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.extensions.fetchData
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.foundry.dto.RecommendationsRequestDto
import com.dormevel.app.data.foundry.model.Recommendations
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class FoundryRepository @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val foundryDataSource: IFoundryDataSource,
    private val localDataSource: ILocalDataSource):IFoundryRepository{

    override suspend fun getRecommendations(
        fetchType: FetchType,
        recommendationsRequestDto: RecommendationsRequestDto
    ): Flow<ApiResult<Recommendations>> {
        // Only the remote lambda captures the request DTO; the local read takes no arguments, so
        // stored recommendations are not selected by request. The injected dispatcher is passed
        // through for the work.
        return fetchData(
            fetchType = fetchType,
            fetchRemoteData = {foundryDataSource.getRecommendations(recommendationsRequestDto = recommendationsRequestDto)},
            onSuccess = {localDataSource.saveRecommendations(it)},
            fetchLocalData = {localDataSource.getRecommendations()},
            dispatcher = dispatcher
        )
    }

}
