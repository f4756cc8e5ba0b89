/*
 * Wraps the data source call in a cold flow that emits a single ApiResult, and flowOn moves the
 * request onto the injected dispatcher.
 */
package com.dormevel.app.data.searchsuggestions.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.searchsuggestions.dto.SearchSuggestionsRequestDto
import com.dormevel.app.data.searchsuggestions.model.SearchSuggestions
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SearchSuggestionsRepository @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val dataSource: ISearchSuggestionsDataSource
) : ISearchSuggestionsRepository {

    override suspend fun getSearchSuggestions(searchSuggestionsRequestDto: SearchSuggestionsRequestDto):
        Flow<ApiResult<SearchSuggestions>> = flow {
        // This runs only when the flow is collected, and each new collection sends the request
        // again and emits its result once.
        emit(dataSource.getSearchSuggestions(searchSuggestionsRequestDto))
    }.flowOn(dispatcher)
}
