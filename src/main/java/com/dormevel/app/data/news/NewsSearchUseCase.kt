/*
 * Fetches one page of news search results through the repository and re-emits each response as a
 * flow, with side effects along the way. A success triggers a search analytics call, then
 * onSuccess, and is then sent. A failure goes to onFailure and is then sent. The whole flow runs
 * on the injected dispatcher.
 */
package com.dormevel.app.data.news

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.data.news.dto.NewsSearchRequestDto
import com.dormevel.app.data.news.model.NewsSearch
import com.dormevel.app.data.news.model.getSearchAnalyticsRequestDto
import com.dormevel.app.data.news.remote.INewsRepository
import com.dormevel.app.data.searchanalytics.SearchAnalyticsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class NewsSearchUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val newsRepository: INewsRepository,
    private val searchAnalyticsUseCase: SearchAnalyticsUseCase,
) {
    operator fun invoke(
        query: String,
        advancedQuery: String?,
        offset: Int,
        pageSize: Int,
        onSuccess: (NewsSearch) -> Unit,
        onFailure: (ErrorEntity) -> Unit
    ): Flow<ApiResult<NewsSearch>> {
        // channelFlow allows send from inside collectLatest, whose block runs in a separate
        // coroutine where a plain flow emit would be rejected.
        return channelFlow {
            val newsSearchRequestDto = NewsSearchRequestDto.create(
                query = query,
                advancedQuery = advancedQuery,
                numberOfResults = pageSize,
                firstResult = offset
            )
            // collectLatest cancels the handling of an older response that is still suspended, for
            // example in send, once a newer one arrives.
            newsRepository.getNewsSearchResults(newsSearchRequestDto).collectLatest { response ->
                if (response is ApiResult.Success) {
                    val searchAnalyticsRequestDto = response.data.getSearchAnalyticsRequestDto(query, advancedQuery)
                    searchAnalyticsUseCase(searchAnalyticsRequestDto)
                    onSuccess(response.data)
                    send(ApiResult.Success(response.data))
                }
                // A response that is neither Success nor Failure is dropped without a callback.
                if (response is ApiResult.Failure) {
                    onFailure(response.error)
                    send(ApiResult.Failure(response.error))
                }
            }
        }.flowOn(dispatcher)
    }
}
