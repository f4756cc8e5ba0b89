/*
 * Handles a page of news search results by showing the results page, recording the total count,
 * then appending the new page.
 */
package com.dormevel.app.screens.globalsearch

import com.dormevel.app.screens.globalsearch.model.GlobalSearchNewsResult

class NewsResultsCallback(private val model: GlobalSearchViewModel) {

    operator fun invoke(
        totalCount: Int?,
        paginationResults: List<GlobalSearchNewsResult>
    ) {
        model.showSearchResultsPage()
        model.setNewsResultCount(totalCount)
        model.appendNewsResults(paginationResults)
    }
}
