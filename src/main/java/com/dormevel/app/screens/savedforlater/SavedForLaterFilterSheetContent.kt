/*
 * Renders the saved-for-later filter sheet from the UI state's category list. When the sheet hands
 * back the chosen categories, two companion helpers take over: they write false into the shared
 * visibility state to hide the sheet, log the selection for analytics, and then give the list to
 * the view model to filter. The visibility state is owned by whoever builds this class.
 */
package com.dormevel.app.screens.savedforlater

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.FilterSheetContent
import com.dormevel.app.screens.benefits.nearby.FilterCategory
import com.dormevel.app.screens.benefits.nearby.toSelectedCategoriesString

internal class SavedForLaterFilterSheetContent(
    private val savedForLaterUiState: SavedForLaterUiState,
    private val viewModel: SavedForLaterViewModel,
    private val isFilterSheetVisible: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        FilterSheetContent(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.8f),
            filterHeader = stringResource(R.string.filter_saved),
            savedForLaterUiState.saveForLaterCategories
        ) {
            // The sheet passes the full category list with its checked flags, not only the
            // selected entries.
            SavedForLaterFilterSheetContent.applyFiltersFromSheet(viewModel,
                isFilterSheetVisible,
                it)
        }
    }

    private companion object {
        fun applyFiltersFromSheet(
            viewModel: SavedForLaterViewModel,
            isFilterSheetVisible: MutableState<Boolean>,
            list: List<FilterCategory>
        ) {
            SavedForLaterFilterSheetContent.onFiltersApplied(viewModel,
                isFilterSheetVisible,
                list)
        }

        fun onFiltersApplied(
            viewModel: SavedForLaterViewModel,
            isFilterSheetVisible: MutableState<Boolean>,
            categories: List<FilterCategory>
        ) {
            // The sheet's visibility flag is set to false before the analytics and filtering
            // calls, so the sheet is already closing when filtering starts.
            setFilterSheetVisible(isFilterSheetVisible, false)
            // Analytics gets only the checked categories, flattened into one string by
            // toSelectedCategoriesString.
            SavedForLaterAnalytics.applyFilterClick(categories.toSelectedCategoriesString())
            viewModel.applyFilters(categories)
        }
    }
}
