package com.dormevel.app.screens.savedforlater

/** SavedResults sealed class
 * *
 * ResultsAvailable: Results are available
 * NoResults: No results available
 * IsLoading: Results are being fetched
 */
sealed class SavedResults {
    /**
     * Data objects are singletons, so compare states with == or is.
     */
    data object ResultsAvailable : SavedResults()

    data object NoResults : SavedResults()

    data object IsLoading : SavedResults()
}
