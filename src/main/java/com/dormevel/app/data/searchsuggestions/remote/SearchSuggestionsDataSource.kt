package com.dormevel.app.data.searchsuggestions.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.safeApiCall
import com.dormevel.app.data.searchsuggestions.dto.SearchSuggestionsRequestDto
import com.dormevel.app.data.searchsuggestions.dto.toDomainModel
import com.dormevel.app.data.searchsuggestions.model.SearchSuggestions
import javax.inject.Inject

class SearchSuggestionsDataSource @Inject constructor(private val service: ISearchSuggestionService) :
    ISearchSuggestionsDataSource {

    override suspend fun getSearchSuggestions(
        searchSuggestionsRequestDto: SearchSuggestionsRequestDto
    ): ApiResult<SearchSuggestions> =
        when (val response = safeApiCall {
            // No organizationId is passed here, so every request uses the service's default query
            // value.
            service.getSearchSuggestions(searchSuggestionsRequestDto = searchSuggestionsRequestDto)
        }) {
            is ApiResult.Success -> ApiResult.Success(response.data.toDomainModel())
            is ApiResult.Failure -> response
        }
}
