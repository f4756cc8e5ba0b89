/*
 * Reacts to a tap on a saved event card by logging an analytics view, then forwarding the event's
 * identifiers.
 */
package com.dormevel.app.screens.savedforlater

import com.dormevel.app.screens.events.components.EventCardUi

internal class EventClickHandler(
    private val onEventClick: (String, String) -> Unit,
    private val item: SavedItem
) : (EventCardUi) -> Unit {
    override operator fun invoke(eventCard: EventCardUi) {
        SavedForLaterAnalytics.savedForLaterViewEvent()
        // The cast throws unless item is SavedItem.Events; the id goes first, the event code
        // second.
        onEventClick((item as SavedItem.Events).event.id, item.event.eventCode)
    }
}
