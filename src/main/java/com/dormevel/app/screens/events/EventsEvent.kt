/*
 * Declares a sealed event type whose only case asks to refresh ads.
 */
package com.dormevel.app.screens.events

sealed class EventsEvent {
  data object RefreshAds: EventsEvent()
}
