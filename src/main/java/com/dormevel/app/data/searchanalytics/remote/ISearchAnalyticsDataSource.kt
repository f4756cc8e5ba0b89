/*
 * Contract for sending one search analytics request and returning an ApiResult that wraps the
 * response body or a failure.
 */
package com.dormevel.app.data.searchanalytics.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.searchanalytics.dto.SearchAnalyticsRequestDto
import com.dormevel.app.data.searchanalytics.dto.SearchAnalyticsResponseDto

interface ISearchAnalyticsDataSource {
    suspend fun sendSearchAnalytics(
        searchAnalyticsRequestDto: SearchAnalyticsRequestDto
    ): ApiResult<SearchAnalyticsResponseDto>
}
