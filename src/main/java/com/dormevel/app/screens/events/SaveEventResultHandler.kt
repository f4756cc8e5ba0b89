/*
 * Completes a save or unsave request for one event, updating view model state on success or
 * showing an error dialog on failure.
 */
package com.dormevel.app.screens.events

import android.util.Log
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.events.model.Event
import com.dormevel.app.data.savedforlater.dto.SavedForLaterDto
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType

class SaveEventResultHandler(
  private val isSaved: Boolean,
  private val event: Event,
  private val viewModel: EventsViewModel
) {
  suspend fun handle(result: ApiResult<SavedForLaterDto>) {
    // Analytics are sent before the result is checked, so failed requests are recorded too.
    EventsAnalytics.saveUnSaveEvent(isSaved, event, "NOW: Events_View")
    if (result is ApiResult.Success) {
      viewModel.updateSavedState(isSaved, event)
      viewModel.onSaveToggled(isSaved, event)
    }
    if (result is ApiResult.Failure) {
      val error = result.error
      Log.d("EventsViewModel", "Events save failed with error $error")
      viewModel.savedForLaterRepository.showDialogOnSaveOrUnsaveApiFailure(
        isSaved,
        SavedForLaterCategoryType.EVENTS
      )
    }
    // Reached for every result, so the in-progress flag is reset on success and failure alike.
    viewModel.setSaveInProgress(false)
  }
}
