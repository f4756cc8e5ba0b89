/*
 * Click handler that toggles an article's saved state, but only inside the view model's internet
 * check. It logs the new state, the selected categories and the member-only flag, then sends the
 * article serialized to JSON along with a copy of the params that has isSaved flipped.
 */
package com.dormevel.app.screens.savedforlater

import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.screens.benefits.nearby.toSelectedCategoriesString

internal class SavedForLaterSaveToggle(
    private val viewModel: SavedForLaterViewModel,
    private val item: SavedItem,
    private val savedForLaterUiState: SavedForLaterUiState
) : () -> Unit {

    override fun invoke() {
        viewModel.executeIfInternetAvailable {
            val item = item as SavedItem.Articles
            // This is the target state: an article that is saved now yields false, meaning an
            // unsave.
            val isSaved = item.params.isSaved.not()
            val categories = savedForLaterUiState.saveForLaterCategories.toSelectedCategoriesString()
            SavedForLaterAnalytics.saveOrUnSaveClick(isSaved,
                categories,
                item.articles.memberOnly.orEmpty())
            viewModel.saveOrUnSaveData(GsonUtils.gsonInstance.toJson(item.articles),
                item.params.copy(isSaved = item.params.isSaved.not()))
        }
    }
}
