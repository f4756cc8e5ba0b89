/*
 * Turns a saved-for-later result into a non-null list for onItems. Success passes
 * aarpSaveForLater, or an empty list when it is null. Failure passes an empty list. Any other
 * result does not call onItems.
 */
package com.dormevel.app.screens.benefits.nearby

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.savedforlater.model.SavedForLater
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem

internal fun collectSavedItems(
    result: ApiResult<SavedForLater>,
    onItems: (List<SavedForLaterItem>) -> Unit
) {
    if (result is ApiResult.Success) {
        val savedForLaterItems = result.data.aarpSaveForLater
        onItems(savedForLaterItems ?: emptyList())
    }
    if (result is ApiResult.Failure) {
        onItems(emptyList())
    }
}
