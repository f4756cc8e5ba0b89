/*
 * Flips an event's saved state. It reports the click to analytics, then asks the view model to
 * save or unsave with the event serialized by Gson.
 */
package com.dormevel.app.screens.savedforlater

import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.screens.benefits.nearby.toSelectedCategoriesString

internal class SaveEventAction(
    private val item: SavedItem,
    private val state: SavedForLaterUiState,
    private val viewModel: SavedForLaterViewModel,
) : () -> Unit {
    override operator fun invoke() {
        // isSaved is the state after the toggle: a currently saved event reports false. The cast
        // requires item to be SavedItem.Events.
        SavedForLaterAnalytics.saveOrUnSaveClick(
            isSaved = !(item as SavedItem.Events).params.isSaved,
            filterSelect = state.saveForLaterCategories.toSelectedCategoriesString(),
            isMemberOnly = item.event.event?.memberOnlyEvent
                .orFalse()
                .toString(),
        )

        // The params copy carries the flipped flag, so it matches the value just sent to
        // analytics.
        viewModel.saveOrUnSaveData(
            payload = GsonUtils.gsonInstance.toJson(item.event.event),
            params = item.params.copy(isSaved = !item.params.isSaved),
        )
    }
}
