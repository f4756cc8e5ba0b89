/*
 * Handles a back-navigation session event by writing the item's saved flag back into the view
 * model. News sections are updated by content id and events by their trimmed event id; any other
 * item type or session event is ignored.
 */
package com.dormevel.app.screens.savedforlater

import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.ui.SaveForLaterSessionEvent
import com.dormevel.app.data.events.model.Event
import com.dormevel.app.data.news.model.Section

class SaveForLaterEventHandler(
    private val viewModel: SavedForLaterViewModel
) {
    suspend operator fun invoke(event: SaveForLaterSessionEvent) {
        when (event) {
            is SaveForLaterSessionEvent.HandleBackClick<*> -> {
                val item = event.item
                if (item is Section) {
                    // A missing id becomes an empty string, so the update still runs with an empty
                    // id. Event ids are trimmed, but section ids are not.
                    viewModel.updateArticleSavedState(
                        event.isSaved.orFalse(),
                        item.contentId ?: ""
                    )
                } else if (item is Event) {
                    viewModel.updateSavedStateBySource(
                        event.isSaved.orFalse(),
                        (item.eventId ?: "").trim()
                    )
                }
            }

            else -> {}
        }
    }
}
