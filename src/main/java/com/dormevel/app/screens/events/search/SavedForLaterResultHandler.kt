/*
 * Turns a saved-for-later fetch into a plain list for onResult, so callers never receive an error.
 */
package com.dormevel.app.screens.events.search

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.savedforlater.model.SavedForLater
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem

class SavedForLaterResultHandler(
    private val onResult: (List<SavedForLaterItem>) -> Unit,
) {
    suspend operator fun invoke(result: ApiResult<SavedForLater>) {
        when (result) {
            is ApiResult.Success -> onResult(result.data.aarpSaveForLater ?: emptyList())
            is ApiResult.Failure -> {
                // A failure and a success with a null list both produce an empty list, so callers
                // cannot tell them apart.
                onResult(emptyList())
            }
        }
    }
}
