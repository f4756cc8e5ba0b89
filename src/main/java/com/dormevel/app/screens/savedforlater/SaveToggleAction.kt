/*
 * Flips a publication's saved state: it reports the target state and selected categories to
 * analytics, then sends the publication as JSON with params copied to the opposite isSaved.
 */
package com.dormevel.app.screens.savedforlater

import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.screens.benefits.nearby.toSelectedCategoriesString

class SaveToggleAction(
    private val item: SavedItem,
    private val state: SavedForLaterUiState,
    private val model: SavedForLaterViewModel,

    ) : () -> Unit {
    override fun invoke() {
        // Analytics receives the target state, so an item with isSaved true logs false here and is
        // stored with isSaved false below.
        SavedForLaterAnalytics.saveOrUnSaveClick(
            !(item as SavedItem.Publications).params.isSaved,
            state.saveForLaterCategories.toSelectedCategoriesString(),
        )

        model.saveOrUnSaveData(
            GsonUtils.gsonInstance.toJson(item.publications),
            item.params.copy(isSaved = !item.params.isSaved),
        )
    }
}
