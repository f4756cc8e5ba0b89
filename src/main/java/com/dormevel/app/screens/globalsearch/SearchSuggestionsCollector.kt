/*
 * Handles one suggestions API result. A success with completions shows the suggestions page, a
 * failure is only logged, and any other result does nothing.
 */
package com.dormevel.app.screens.globalsearch

import android.util.Log
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.searchsuggestions.model.SearchSuggestions
import com.dormevel.app.data.searchsuggestions.model.mapToSearchSuggestionItemUI
import com.dormevel.app.screens.globalsearch.model.GlobalSearchPageState

class SearchSuggestionsCollector(private val model: GlobalSearchViewModel) {

    suspend operator fun invoke(suggestionResult: ApiResult<SearchSuggestions>) {
        if (suggestionResult is ApiResult.Success) {
            suggestionResult.data.apply {
                // A success with null or empty completions leaves the current page state as it is.
                if (!completions.isNullOrEmpty()) {
                    // Inside apply, this is the SearchSuggestions data, which is mapped to UI
                    // items here.
                    val searchSuggestionsList = mapToSearchSuggestionItemUI(this)
                    model.setPageState(GlobalSearchPageState.SearchPageSuggestions(searchSuggestionsList))
                }
            }
        }

        if (suggestionResult is ApiResult.Failure) {
            Log.e(
                "GlobalSearchViewModel",
                "SearchSuggestionFailure ${suggestionResult.error}"
            )
        }
    }
}
