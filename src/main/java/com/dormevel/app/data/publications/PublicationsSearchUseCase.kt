/*
 * Runs one publications search as a flow. It builds a request from the query and the paging
 * values, then collects the repository's results. On each success it sends search analytics, calls
 * onSuccess and re-emits the data. On each failure it calls onFailure and re-emits the error.
 * Because of flowOn, the whole block, including both callbacks, runs on the injected dispatcher.
 */
package com.dormevel.app.data.publications

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.data.publications.dto.PublicationsSearchRequestDto
import com.dormevel.app.data.publications.model.PublicationsSearch
import com.dormevel.app.data.publications.model.getSearchAnalyticsRequestDto
import com.dormevel.app.data.publications.remote.IPublicationsRepository
import com.dormevel.app.data.searchanalytics.SearchAnalyticsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class PublicationsSearchUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val publicationsRepository: IPublicationsRepository,
    private val searchAnalyticsUseCase: SearchAnalyticsUseCase
) {
    operator fun invoke(query: String,
                        skip: Int,
                        top: Int,
                        onSuccess: ((PublicationsSearch) -> Unit),
                        onFailure: ((ErrorEntity) -> Unit)): Flow<ApiResult<PublicationsSearch>> {
        return channelFlow {
            // The paging values pass straight through: skip=20, top=10 gives firstResult=20 and
            // numberOfResults=10.
            val searchRequestDto = PublicationsSearchRequestDto.create(query = query,
                firstResult = skip, numberOfResults = top)
            // If the repository emits again before the previous value has been handled,
            // collectLatest cancels that handling, so later steps for the older value may not run.
            publicationsRepository.getPublicationsSearchResults(searchRequestDto).collectLatest {
                if(it is ApiResult.Success){
                    val searchResult = it.data.getSearchAnalyticsRequestDto(
                        query = query, advancedQuery = "")
                    // The order is analytics first, then the caller's callback, then the emission
                    // to the collector.
                    searchAnalyticsUseCase(searchResult)
                    onSuccess(it.data)
                    send(ApiResult.Success(it.data))
                }
                // Results that are neither Success nor Failure are neither reported nor emitted.
                if(it is ApiResult.Failure){
                    onFailure(it.error)
                    send(ApiResult.Failure(it.error))
                }
            }
        }.flowOn(dispatcher)
    }
}
