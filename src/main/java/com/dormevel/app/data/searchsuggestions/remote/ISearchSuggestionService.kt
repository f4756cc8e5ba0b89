package com.dormevel.app.data.searchsuggestions.remote

import com.dormevel.app.data.searchsuggestions.dto.SearchSuggestionsRequestDto
import com.dormevel.app.data.searchsuggestions.dto.SearchSuggestionsResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The retrofit service interface
 *
 * All network calls are suspending functions which will return [Response] objects.
 */
interface ISearchSuggestionService {

    /**
     * Post service call to get the search suggestions
     */
    @POST("https://services.search.example/rest/search/v2/querySuggest")
    suspend fun getSearchSuggestions(
        @Query("organizationId") organizationId: String = "YOUR_ORGANIZATION_ID",
        @Body searchSuggestionsRequestDto: SearchSuggestionsRequestDto
    ): Response<SearchSuggestionsResponseDto>
}
