/*
 * Exposes the data source call as a cold Flow that emits exactly one ApiResult and runs the
 * network work on an injected dispatcher.
 */
package com.dormevel.app.data.searchanalytics.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.searchanalytics.dto.SearchAnalyticsRequestDto
import com.dormevel.app.data.searchanalytics.dto.SearchAnalyticsResponseDto
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SearchAnalyticsRepository @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val dataSource: ISearchAnalyticsDataSource
) : ISearchAnalyticsRepository {
    override suspend fun sendSearchAnalytics(
        searchAnalyticsRequestDto: SearchAnalyticsRequestDto
    ): Flow<ApiResult<SearchAnalyticsResponseDto>> {
        // Nothing is sent until collection, each collector triggers a new request, and flowOn
        // moves that request onto dispatcher.
        return flow {
            emit(dataSource.sendSearchAnalytics(searchAnalyticsRequestDto))
        }
            .flowOn(dispatcher)
    }
}
