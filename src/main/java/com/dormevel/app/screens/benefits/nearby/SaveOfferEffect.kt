/*
 * Shows the intermediate loader, then sends a save or unsave request for an offer and passes each
 * emitted result to handleSaveOfferResult, which hides that loader again.
 */
package com.dormevel.app.screens.benefits.nearby

import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.data.benefits.model.toOfferDto
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.data.savedforlater.remote.SavedForLaterInput
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal suspend fun saveOffer(
    renbeNo: RenbeNoViewModel,
    offer: Offer,
    isSaved: Boolean
) {
    renbeNo.showIntermediateLoader(true)
    // The offer travels as JSON of its DTO in payload, and dbrOfferId is the source id.
    // collectLatest cancels handling still running for an earlier emission when a newer result
    // arrives.
    renbeNo.saveForLaterUseCase(
        SavedForLaterInput(
            isSaved = isSaved,
            isPushAlertOn = false,
            sourceId = offer.dbrOfferId,
            payload = Json.encodeToString(offer.toOfferDto()),
            categoryId = SavedForLaterCategoryType.BENEFITS,
        ),
    ).collectLatest { result ->
        handleSaveOfferResult(result, renbeNo, isSaved, offer)
    }
}
