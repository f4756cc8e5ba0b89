/*
 * Applies the saved status reported by a save-for-later back click to the matching item in the
 * search view model. Only back-click events do anything, and the item's type decides which update
 * runs and which key identifies the item.
 */
package com.dormevel.app.screens.globalsearch

import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.ui.SaveForLaterSessionEvent
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.data.events.model.Event
import com.dormevel.app.data.news.model.Section
import com.dormevel.app.data.savedforlater.dto.SavedForLaterPublicationDto

class SaveForLaterEventHandler(private val model: GlobalSearchViewModel) {

    suspend operator fun invoke(event: SaveForLaterSessionEvent) {
        when (event) {
            is SaveForLaterSessionEvent.HandleBackClick<*> -> {
                // Offers are matched by dbrOfferId, sections by contentId, events by eventId and
                // publications by title. A null isSaved counts as false, and items of any other
                // type are ignored.
                when (val item = event.item) {
                    is Offer -> model.updateBenefitSavedStatus(
                        dbrOfferId = item.dbrOfferId,
                        isSaved = event.isSaved.orFalse()
                    )

                    is Section -> model.updateNewsSavedStatus(
                        contentId = item.contentId,
                        isSaved = event.isSaved.orFalse()
                    )

                    is Event -> model.updateEventSavedStatus(
                        eventId = item.eventId,
                        isSaved = event.isSaved.orFalse()
                    )

                    is SavedForLaterPublicationDto -> model.updatePublicationSavedStatus(
                        title = item.title,
                        isSaved = event.isSaved.orFalse()
                    )

                    else -> {}
                }
            }
            else -> {}
        }
    }
}
