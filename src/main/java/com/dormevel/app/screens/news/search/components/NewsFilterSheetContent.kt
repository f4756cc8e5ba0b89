/*
 * Renders a news filter sheet where the user checks categories, keeping edits in a local list and
 * handing that list back only when apply is pressed. The composable seeds a remembered state from
 * categories, and the header's reset, each row's check change and the footer's apply all go
 * through private helpers that read or replace that state. Rows are built lazily from the current
 * state list.
 */
package com.dormevel.app.screens.news.search.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.FilterListItem
import com.dormevel.app.common.designsystem.components.filter.FilterFooter
import com.dormevel.app.common.designsystem.components.filter.FilterHeader
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.news.search.NewsSearchFilterItemUi

/**
 * News search filter sheet content for selecting categories and applying filters.
 *
 * @param modifier modifier for the content container
 * @param categories current category items with selection state
 * @param onApplyFiltersClick callback invoked with the updated category selection
 */
@Composable
fun NewsFilterSheetContent(
    modifier: Modifier = Modifier,
    categories: List<NewsSearchFilterItemUi>,
    onApplyFiltersClick: (List<NewsSearchFilterItemUi>) -> Unit,
) {
    // Seeded once with no key, so a later different categories argument does not replace edits
    // while this stays composed; only reset rebuilds from it.
    val selectedCategories = remember { mutableStateOf(categories) }
    Column(
        modifier = modifier
            .background(AarpTheme.color.primaryWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FilterHeader(
            filterText = stringResource(id = R.string.text_filter),
            onResetClick = { clearCategorySelections(categories, selectedCategories) },
        )

        // Weight 1f lets the list take the height left between header and footer so the footer
        // stays visible.
        FilterCategories(
            modifier = Modifier.weight(1f),
            categories = selectedCategories.value,
            onCategoryCheckedChange = { category, isChecked ->
                setCategoryChecked(selectedCategories, category, isChecked)
            },
        )

        FilterFooter(
            text = stringResource(R.string.btn_apply_filters),
            onApplyFiltersClick = { applyFilters(onApplyFiltersClick, selectedCategories) },
        )
    }
}

private fun LazyListScope.addCategoryItems(
    categories: List<NewsSearchFilterItemUi>,
    onCategoryCheckedChange: (String, Boolean) -> Unit,
) {
    // Items with a null value emit nothing yet still take an index, so indices keep matching the
    // state list.
    items(categories.size) { index ->
        categories[index].value?.let { category ->
            FilterListItem(
                category = category,
                checked = categories[index].isChecked,
                onCheckChange = onCategoryCheckedChange,
            )
        }
    }
}

@Composable
fun FilterCategories(
    modifier: Modifier,
    categories: List<NewsSearchFilterItemUi>,
    onCategoryCheckedChange: (String, Boolean) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        state = rememberLazyListState(),
        contentPadding = PaddingValues(
            horizontal = AarpTheme.spacing.spacing24,
            vertical = AarpTheme.spacing.spacing16,
        ),
        verticalArrangement = Arrangement.spacedBy(AarpTheme.spacing.spacing8),
    ) {
        addCategoryItems(categories, onCategoryCheckedChange)
    }
}

private fun setCategoryChecked(
    selectedCategories: MutableState<List<NewsSearchFilterItemUi>>,
    category: String,
    isChecked: Boolean,
) {
    // Matching is by value string, so duplicate values all change together and null-valued items
    // never match. Example: [A off, B on] with (A, true) gives [A on, B on].
    selectedCategories.value = selectedCategories.value.map { item ->
        if (item.value == category) {
            item.copy(isChecked = isChecked)
        } else {
            item
        }
    }
}

private fun clearCategorySelections(
    categories: List<NewsSearchFilterItemUi>,
    selectedCategories: MutableState<List<NewsSearchFilterItemUi>>,
) {
    // Builds from the categories argument rather than the edited state, so every item comes back
    // unchecked.
    selectedCategories.value = categories.map { item -> item.copy(isChecked = false) }
}

private fun applyFilters(
    onApplyFiltersClick: (List<NewsSearchFilterItemUi>) -> Unit,
    selectedCategories: MutableState<List<NewsSearchFilterItemUi>>,
) {
    // Passes the whole list, unchecked items included, so the receiver must filter on isChecked
    // itself.
    onApplyFiltersClick(selectedCategories.value)
}
