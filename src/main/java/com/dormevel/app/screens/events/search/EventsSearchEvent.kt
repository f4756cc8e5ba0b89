/*
 * Sealed set of search screen events; RefreshAds is a case with no data.
 */
package com.dormevel.app.screens.events.search

sealed class EventsSearchEvent {
    data object RefreshAds : EventsSearchEvent()
}
