/*
 * Contract for sending search analytics where the ApiResult outcome arrives through a Flow that
 * callers collect, rather than as a direct return value.
 */
package com.dormevel.app.data.searchanalytics.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.searchanalytics.dto.SearchAnalyticsRequestDto
import com.dormevel.app.data.searchanalytics.dto.SearchAnalyticsResponseDto
import kotlinx.coroutines.flow.Flow

interface ISearchAnalyticsRepository {
    suspend fun sendSearchAnalytics(
        searchAnalyticsRequestDto: SearchAnalyticsRequestDto
    ): Flow<ApiResult<SearchAnalyticsResponseDto>>
}
