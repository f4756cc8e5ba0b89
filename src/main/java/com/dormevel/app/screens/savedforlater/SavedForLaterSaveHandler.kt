/*
 * Handles the outcome of a save or unsave call for one item. On success it updates the saved
 * state, shows a snackbar and records the item by category, in that order. On failure it logs the
 * error and asks the repository to show a dialog chosen by save direction and category.
 */
package com.dormevel.app.screens.savedforlater

import android.util.Log
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.savedforlater.dto.SavedForLaterDto
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType

class SavedForLaterSaveHandler(
    private val viewModel: SavedForLaterViewModel,
    private val params: SavedForLaterParams,
    private val sourceId: String,
    private val categoryType: SavedForLaterCategoryType
) {
    suspend operator fun invoke(result: ApiResult<SavedForLaterDto>) {
        if (result is ApiResult.Success) {
            result.data
            // The saved state is keyed by params.sourceId, while the snackbar and saveByCategory
            // receive the separately passed sourceId.
            viewModel.updateSavedStateBySource(params.isSaved, params.sourceId)
            viewModel.showSnackbar(params, sourceId)
            viewModel.saveByCategory(params, sourceId)
        }
        if (result is ApiResult.Failure) {
            Log.d("SavedForLaterViewModel", "Events save failed with error ${result.error}")
            viewModel.repository.showDialogOnSaveOrUnsaveApiFailure(params.isSaved, categoryType)
        }
        // The intermediate loader is hidden whatever the result is, including results that are
        // neither success nor failure.
        viewModel.showIntermediateLoader(false)
    }
}
