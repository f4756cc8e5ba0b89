/*
 * Contract for one suspending fetch of search suggestions, returning either the domain model or a
 * failure wrapped in an ApiResult.
 */
package com.dormevel.app.data.searchsuggestions.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.searchsuggestions.dto.SearchSuggestionsRequestDto
import com.dormevel.app.data.searchsuggestions.model.SearchSuggestions

interface ISearchSuggestionsDataSource {
    suspend fun getSearchSuggestions(searchSuggestionsRequestDto: SearchSuggestionsRequestDto): ApiResult<SearchSuggestions>
}
