/*
 * Adapts the Retrofit service to the data-source contract by running the call through safeApiCall,
 * which yields an ApiResult in place of the raw Response.
 */
package com.dormevel.app.data.searchanalytics.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.safeApiCall
import com.dormevel.app.data.searchanalytics.dto.SearchAnalyticsRequestDto
import com.dormevel.app.data.searchanalytics.dto.SearchAnalyticsResponseDto
import javax.inject.Inject

internal class SearchAnalyticsDataSource @Inject constructor(
    private val service: ISearchAnalyticsService
) : ISearchAnalyticsDataSource {

    override suspend fun sendSearchAnalytics(
        searchAnalyticsRequestDto: SearchAnalyticsRequestDto
    ): ApiResult<SearchAnalyticsResponseDto> {
        // The when covers both outcomes: Success is rewrapped with the same data, and Failure is
        // returned unchanged.
        return when (val apiResult = safeApiCall {
            // Only the body is passed, so the org query parameter always takes its default value.
            service.sendSearchAnalytics(searchAnalyticsRequestDto = searchAnalyticsRequestDto)
        }) {
            is ApiResult.Success -> {
                ApiResult.Success(apiResult.data)
            }
            is ApiResult.Failure -> {
                apiResult
            }
        }
    }
}
