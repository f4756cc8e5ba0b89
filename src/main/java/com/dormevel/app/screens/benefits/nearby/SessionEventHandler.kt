/*
 * Acts only on HandleBackClick events whose item is an Offer with a non-null dbrOfferId, copying
 * the event's saved flag into the view model. All other events are ignored.
 */
package com.dormevel.app.screens.benefits.nearby

import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.ui.SaveForLaterSessionEvent
import com.dormevel.app.data.benefits.model.Offer

internal suspend fun handleSessionEvent(
    event: SaveForLaterSessionEvent,
    model: RenbeNoViewModel
) {
    if (event is SaveForLaterSessionEvent.HandleBackClick<*>) {
        val item = event.item
        if (item is Offer) {
            val displayedId = item.dbrOfferId
            if (displayedId != null) {
                // A null isSaved counts as false.
                val isSaved = event.isSaved.orFalse()
                model.updateSavedState(isSaved, displayedId)
            }
        }
    }
}
