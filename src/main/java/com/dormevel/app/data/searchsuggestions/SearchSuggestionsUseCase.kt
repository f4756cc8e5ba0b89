/*
 * Turns a raw query string into a flow of suggestion results. An empty or blank query gives a flow
 * that completes without emitting anything. Otherwise the trimmed query is wrapped in a request
 * and passed to the repository. Each Success or Failure the repository emits is re-sent as a new
 * result. All of this runs on the injected dispatcher.
 */
package com.dormevel.app.data.searchsuggestions

import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.searchsuggestions.dto.SearchSuggestionsRequestDto
import com.dormevel.app.data.searchsuggestions.model.SearchSuggestions
import com.dormevel.app.data.searchsuggestions.remote.ISearchSuggestionsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class SearchSuggestionsUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val repository: ISearchSuggestionsRepository,
) {

    operator fun invoke(query: String): Flow<ApiResult<SearchSuggestions>> =
        channelFlow {
            val isValidSearchQuery = query.isNotNullOrEmpty() && query.isNotBlank()
            if (isValidSearchQuery) {
                repository.getSearchSuggestions(
                    SearchSuggestionsRequestDto.create(
                        query = query.trim(),
                    ),
                ).collectLatest {
                    // Any other ApiResult variant is dropped without being forwarded.
                    if (it is ApiResult.Success) send(ApiResult.Success(it.data))
                    if (it is ApiResult.Failure) send(ApiResult.Failure(it.error))
                }
            }
        }.flowOn(dispatcher)
}
