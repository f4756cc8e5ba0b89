/*
 * Flips a saved video's state. Analytics gets the target state, the selected categories and
 * memberOnly (empty if null), then the model receives the video as JSON with isSaved inverted.
 */
package com.dormevel.app.screens.savedforlater

import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.screens.benefits.nearby.toSelectedCategoriesString

class VideoSaveToggleAction(
    private val item: SavedItem,
    private val state: SavedForLaterUiState,
    private val model: SavedForLaterViewModel,
) : () -> Unit {
    override fun invoke() {
        // item must be SavedItem.Videos, or this cast throws ClassCastException.
        SavedForLaterAnalytics.saveOrUnSaveClick(
            !(item as SavedItem.Videos).params.isSaved,
            state.saveForLaterCategories.toSelectedCategoriesString(),
            item.videos.memberOnly ?: "",
        )

        model.saveOrUnSaveData(
            GsonUtils.gsonInstance.toJson(item.videos),
            item.params.copy(isSaved = !item.params.isSaved),
        )
    }
}
