/*
 * Closed set of singleton search states, so a when over them can be exhaustive.
 */
package com.dormevel.app.screens.events.search

sealed class EventSearch {
    data object EmptyState : EventSearch()
    data object ResultAvailable : EventSearch()
    data object NoResults : EventSearch()
    data object IsLoading : EventSearch()
}
