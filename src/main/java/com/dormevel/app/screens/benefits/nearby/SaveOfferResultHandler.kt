/*
 * Applies the outcome of a save or unsave call. Success writes the new saved state for the offer
 * into the view model. Failure logs the error and has the repository show a dialog for that action
 * and category.
 */
package com.dormevel.app.screens.benefits.nearby

import android.util.Log
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.data.savedforlater.dto.SavedForLaterDto
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType

internal suspend fun handleSaveOfferResult(
    result: ApiResult<SavedForLaterDto>,
    renbeNo: RenbeNoViewModel,
    isSaved: Boolean,
    offer: Offer
) {
    if (result is ApiResult.Success) {
        // A null dbrOfferId becomes an empty string, so updateSavedState still runs on success.
        val finalOfferId = offer.dbrOfferId.orEmpty()
        renbeNo.updateSavedState(isSaved = isSaved, benefitId = finalOfferId)
    }
    if (result is ApiResult.Failure) {
        Log.d("RenbeNoModel", "Benefits save failed with error ${result.error}")
        renbeNo.savedForLaterRepository.showDialogOnSaveOrUnsaveApiFailure(isSaved, SavedForLaterCategoryType.BENEFITS)
    }
    // Runs after either branch, and for any other result too, closing the loader that saveOffer
    // opened.
    renbeNo.showIntermediateLoader(false)
}
