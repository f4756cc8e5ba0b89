/*
 * Delivers saved-for-later items from an API result to the onResult callback; a null item list
 * becomes empty, and a failed request also yields an empty list.
 */
package com.dormevel.app.screens.events

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.savedforlater.model.SavedForLater
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem

class SavedForLaterResultHandler(
  private val onResult: (List<SavedForLaterItem>) -> Unit
) {
  suspend fun handle(result: ApiResult<SavedForLater>) {
    if (result is ApiResult.Success) {
      val items = result.data.aarpSaveForLater.orEmpty()
      onResult(items)
    }
    if (result is ApiResult.Failure) {
      val error = result.error
      onResult(emptyList())
    }
  }
}
