/*
 * Triggers a view model refresh only for Refresh events; any other refresh event type is ignored.
 */
package com.dormevel.app.screens.events

import com.dormevel.app.common.ui.FoundryRefreshEvent

class RefreshEventHandler(
  private val viewModel: EventsViewModel
) {
  suspend fun handle(event: FoundryRefreshEvent) {
    if (event is FoundryRefreshEvent.Refresh) {
      viewModel.refresh()
    }
  }
}
