/*
 * Pairs a search result with the query that produced it and passes both to handleSearchResult.
 */
package com.dormevel.app.screens.events.search

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.events.model.EventsSearch

class SearchResultHandler(
    private val model: EventsSearchViewModel,
    private val query: String,
) {
    suspend operator fun invoke(
        result: ApiResult<EventsSearch>,
    ) {
        // The query is fixed when the handler is built, so the result stays tied to that query
        // even if the user edits it later.
        model.handleSearchResult(
            result = result,
            query = query,
        )
    }
}
