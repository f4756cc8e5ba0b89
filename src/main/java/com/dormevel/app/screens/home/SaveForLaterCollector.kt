/*
 * Applies the saved flag from a save-for-later back-click event to home screen state. The item's
 * runtime type picks which view model update runs, and each update is keyed by that item's own ID
 * field. Any other event type or item type is ignored.
 */
package com.dormevel.app.screens.home

import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.ui.SaveForLaterSessionEvent
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.data.events.model.Event
import com.dormevel.app.data.news.model.Section

/**
 * Processes save-for-later session events.
 */
class SaveForLaterCollector(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(event: SaveForLaterSessionEvent) {
        when (event) {
            is SaveForLaterSessionEvent.HandleBackClick -> {
                // Curated videos are passed whole, while events, offers and sections pass only
                // their ID.
                when (val item = event.item) {
                    is CuratedVideosUi -> {
                        // In every branch, a null saved flag is treated as not saved through
                        // orFalse.
                        viewModel.saveCuratedVideo(
                            event.isSaved.orFalse(),
                            item
                        )
                    }
                    is Event -> {
                        viewModel.updateRecommendedExperienceSaved(
                            event.isSaved.orFalse(),
                            item.eventId
                        )
                    }
                    is Offer -> {
                        viewModel.updateOfferSaved(
                            event.isSaved.orFalse(),
                            item.dbrOfferId
                        )
                    }
                    is Section -> {
                        viewModel.updateContentSaved(
                            event.isSaved.orFalse(),
                            item.contentId
                        )
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }
    }
}
