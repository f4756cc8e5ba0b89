/*
 * Reapplies the saved status reported by a saved-for-later session to the matching search result.
 */
package com.dormevel.app.screens.events.search

import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.ui.SaveForLaterSessionEvent
import com.dormevel.app.data.events.model.Event

class SaveSessionEventHandler(
    private val model: EventsSearchViewModel,
) {
    suspend operator fun invoke(event: SaveForLaterSessionEvent) {
        // Only back-click events whose item is an Event are handled, and every other event or item
        // type is ignored.
        if (event is SaveForLaterSessionEvent.HandleBackClick<*>) {
            val item = event.item
            if (item is Event) {
                model.applySavedStatus(
                    isSaved = event.isSaved.orFalse(),
                    item = item,
                )
            }
        }
    }
}
