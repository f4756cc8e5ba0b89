/*
 * Contract for exposing a suggestions fetch as a Flow of ApiResult, so callers collect the
 * outcome, success or failure, rather than calling the data source directly.
 */
package com.dormevel.app.data.searchsuggestions.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.searchsuggestions.dto.SearchSuggestionsRequestDto
import com.dormevel.app.data.searchsuggestions.model.SearchSuggestions
import kotlinx.coroutines.flow.Flow

interface ISearchSuggestionsRepository {

    /**
     * Gets the search suggestions as a flow
     */
    suspend fun getSearchSuggestions(searchSuggestionsRequestDto: SearchSuggestionsRequestDto): Flow<ApiResult<SearchSuggestions>>
}
