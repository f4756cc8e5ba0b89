/*
 * Forwards an events API result to the view model: success passes the loaded events on, while
 * failure calls the failure handler without the error.
 */
package com.dormevel.app.screens.events

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.events.model.Events

class EventsResultHandler(
  private val viewModel: EventsViewModel
) {
  suspend fun handle(result: ApiResult<Events>) {
    if (result is ApiResult.Success) {
      viewModel.handleEventsSuccess(result.data)
    }
    if (result is ApiResult.Failure) {
      val error = result.error
      viewModel.handleEventsFailure()
    }
  }
}
