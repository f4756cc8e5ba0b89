/*
 * Fetches one page of global search results and re-emits them as a flow on the injected
 * dispatcher. It builds a request DTO and collects the repository's flow with collectLatest. A
 * success first triggers search analytics built from the result and the query strings, then
 * forwards the data. A failure forwards its error, and any other ApiResult kind is not emitted.
 */
package com.dormevel.app.data.globalsearch

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.globalsearch.dto.GlobalSearchRequestDto
import com.dormevel.app.data.globalsearch.model.GlobalSearch
import com.dormevel.app.data.globalsearch.model.getSearchAnalyticsRequestDto
import com.dormevel.app.data.globalsearch.remote.IGlobalSearchRepository
import com.dormevel.app.data.searchanalytics.SearchAnalyticsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class GlobalSearchUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val repository: IGlobalSearchRepository,
    private val searchAnalyticsUseCase: SearchAnalyticsUseCase
) {
    operator fun invoke(
        query: String,
        advancedQuery: String,
        page: Int,
        pageSize: Int,
    ): Flow<ApiResult<GlobalSearch>> = channelFlow {
        // page is passed unchanged as firstResult and pageSize as numberOfResults, so no
        // page-to-offset arithmetic happens here.
        val dto = GlobalSearchRequestDto.create(query, advancedQuery, firstResult = page, numberOfResults = pageSize)
        repository.getGlobalSearchResults(dto)
            .collectLatest {
                if (it is ApiResult.Success) {
                    val searchResult = it.data
                    // Runs before send, so collectors receive the result only after this call
                    // returns.
                    searchAnalyticsUseCase.invoke(
                        searchResult.getSearchAnalyticsRequestDto(
                            query,
                            advancedQuery
                        )
                    )
                    send(
                        ApiResult.Success(searchResult)
                    )
                }
                if (it is ApiResult.Failure) {
                    send(ApiResult.Failure(it.error))
                }
            }
    }.flowOn(dispatcher)
}
