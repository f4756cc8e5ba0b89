/*
 * Retrofit endpoint that posts a search analytics body and returns the raw Response, leaving
 * status and error handling to callers.
 */
package com.dormevel.app.data.searchanalytics.remote

import com.dormevel.app.data.searchanalytics.dto.SearchAnalyticsRequestDto
import com.dormevel.app.data.searchanalytics.dto.SearchAnalyticsResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ISearchAnalyticsService {
    /**
     * An absolute URL here makes Retrofit ignore the configured base URL.
     */
    @POST("https://services.search.example/rest/ua/v15/analytics/search")
    suspend fun sendSearchAnalytics(
        @Query("org")
        organizationId: String = "YOUR_ORG_ID",
        @Body
        searchAnalyticsRequestDto: SearchAnalyticsRequestDto
    ): Response<SearchAnalyticsResponseDto>
}
