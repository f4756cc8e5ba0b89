package com.dormevel.app.screens.benefits.nearby

import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.ui.SaveForLaterSessionEvent
import com.dormevel.app.data.benefits.model.Offer

internal suspend fun handleSessionEvent(
    it: SaveForLaterSessionEvent,
    model: RenbeNoViewModel
) {
    // Only a back click on an Offer with a dbrOfferId updates saved state; a null isSaved counts
    // as unsaved.
    if (it is SaveForLaterSessionEvent.HandleBackClick<*>) {
        val item = it.item
        if (item is Offer) {
            val displayedId = item.dbrOfferId
            if (displayedId != null) {
                val isSaved = it.isSaved.orFalse()
                model.updateSavedState(isSaved, displayedId)
            }
        }
    }
}
