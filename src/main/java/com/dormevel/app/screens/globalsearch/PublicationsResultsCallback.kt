/*
 * Handles a successful publications search. It shows the results page, then passes the count,
 * which may be null, and the returned list to the model, in that order.
 */
package com.dormevel.app.screens.globalsearch

import com.dormevel.app.screens.globalsearch.model.GlobalSearchPublicationResult

class PublicationsResultsCallback(private val model: GlobalSearchViewModel) :
    (Int?, List<GlobalSearchPublicationResult>) -> Unit {

    override fun invoke(count: Int?, globalSearchPublicationResults: List<GlobalSearchPublicationResult>) {
        model.showSearchResultsPage()
        model.setEventsResultCount(count)
        model.appendPublicationsResults(globalSearchPublicationResults)
    }
}
