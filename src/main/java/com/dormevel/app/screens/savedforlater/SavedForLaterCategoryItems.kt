/*
 * Lazy-list item that shows a section title with the checked category's name, but only when
 * exactly one category is checked; with none or several checked it shows nothing.
 */
package com.dormevel.app.screens.savedforlater

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class SavedForLaterCategoryItems(private val savedForLaterUiState: SavedForLaterUiState) {

    @Composable
    operator fun LazyItemScope.invoke() {
        val checkedCategory = savedForLaterUiState.saveForLaterCategories.firstOrNull { it.isChecked }
        if (checkedCategory != null && savedForLaterUiState.saveForLaterCategories.count { it.isChecked } == 1) {
            SectionTitle(text = checkedCategory.category)
        }
    }
}
