/*
 * Flips a benefit offer's saved state. It logs the click with the caller's saved flag and the
 * selected filters, encodes the offer as a nullable OfferDto with kotlinx.serialization, and sends
 * it to the view model with the flag in params flipped.
 */
package com.dormevel.app.screens.savedforlater

import com.dormevel.app.data.benefits.dto.OfferDto
import com.dormevel.app.data.benefits.model.toOfferDto
import com.dormevel.app.screens.benefits.nearby.toSelectedCategoriesString
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class SaveOfferAction(
    private val saved: Boolean,
    private val state: SavedForLaterUiState,
    private val viewModel: SavedForLaterViewModel,
    private val item: SavedItem,
) : () -> Unit {
    override operator fun invoke() {
        // Analytics uses the passed saved value, while params below flip item.params.isSaved, so
        // the two come from different sources.
        SavedForLaterAnalytics.saveOrUnSaveClick(
            isSaved = saved,
            filterSelect = state.saveForLaterCategories.toSelectedCategoriesString(),
        )
        // Because the serializer is nullable, a missing offer encodes as JSON null instead of
        // failing.
        val offerJson = Json.encodeToString(
            serializer = OfferDto.serializer().nullable,
            value = (item as SavedItem.Benefits).benefitsOffer.offer?.toOfferDto(),
        )
        viewModel.saveOrUnSaveData(
            payload = offerJson,
            params = item.params.copy(isSaved = !item.params.isSaved),
            isPostSaveFlow = true,
        )
    }
}
