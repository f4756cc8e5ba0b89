/*
 * Sends one search analytics event and logs the outcome. The request's query text is normalized
 * and handed to the repository, and each result the returned flow emits is logged. The call
 * returns nothing and suspends until that flow completes.
 */
package com.dormevel.app.data.searchanalytics

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.getErrorMessage
import com.dormevel.app.data.searchanalytics.dto.SearchAnalyticsRequestDto
import com.dormevel.app.data.searchanalytics.remote.ISearchAnalyticsRepository
import com.brightcove.player.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class SearchAnalyticsUseCase @Inject constructor(
    private val searchAnalyticsRepository: ISearchAnalyticsRepository
) {
    suspend operator fun invoke(searchAnalyticsRequestDto: SearchAnalyticsRequestDto) {
        // A null query becomes empty and outer whitespace is trimmed, so "  shoes " becomes
        // "shoes". copy keeps every other field as it was.
        val dto = searchAnalyticsRequestDto.copy(
            queryText = searchAnalyticsRequestDto.queryText.orEmpty().trim()
        )
        // The two checks are independent, so a result that is neither Success nor Failure is not
        // logged.
        searchAnalyticsRepository.sendSearchAnalytics(dto).collectLatest { response ->
            if (response is ApiResult.Success) {
                Log.d(TAG, response.data.toString())
            }
            if (response is ApiResult.Failure) {
                Log.e(TAG, "SearchAnalyticsUseCase failed ${response.error.getErrorMessage()}")
            }
        }
    }
}
