/*
 * Applies the saved state carried by a save-for-later back-click event to the view model, but only
 * when the attached item is an Event.
 */
package com.dormevel.app.screens.events

import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.ui.SaveForLaterSessionEvent
import com.dormevel.app.data.events.model.Event

class SaveForLaterClickHandler(
  private val viewModel: EventsViewModel
) {
  suspend fun handle(event: SaveForLaterSessionEvent) {
    if (event is SaveForLaterSessionEvent.HandleBackClick<*>) {
      val item = event.item
      if (item is Event) {
        viewModel.updateSavedState(event.isSaved.orFalse(), item)
      }
    }
  }
}
