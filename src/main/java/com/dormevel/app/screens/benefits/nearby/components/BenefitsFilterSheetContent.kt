/*
 * Renders the content of a benefits filter sheet: a header with a reset action, a scrollable list
 * of checkable categories and a footer with an apply button. The top composable keeps a local
 * draft of the categories in Compose state. Each checkbox change or reset replaces that whole
 * draft with the list returned by FilterCategoryHelper. The draft reaches the caller only when
 * Apply is pressed. The list and row composables hold no state of their own and only forward the
 * category name and new checked value upward.
 */
package com.dormevel.app.screens.benefits.nearby.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpCheckBox
import com.dormevel.app.common.designsystem.components.filter.FilterFooter
import com.dormevel.app.common.designsystem.components.filter.FilterHeader
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.benefits.nearby.FilterCategory

@Composable
fun BenefitsFilterSheetContent(
    modifier: Modifier = Modifier,
    renbeNoCategories: List<FilterCategory>,
    onApplyFiltersClick: (List<FilterCategory>) -> Unit
) {
    // Draft copy of the categories, remembered with no key, so later changes to
    // renbeNoCategories do not reset it. Edits stay local until Apply.
    var categories by remember { mutableStateOf(renbeNoCategories) }
    Column(
        modifier = modifier.background(color = AarpTheme.color.primaryWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reset only rewrites the draft; nothing reaches the caller until Apply.
        FilterHeader(
            filterText = stringResource(R.string.filter_benefits),
            onResetClick = {
                categories = FilterCategoryHelper.resetCategoriesFilter(categories)
            }
        )
        // weight(1f) gives the list all the height the header and footer leave, so the footer
        // stays on screen however long the list is.
        RenbeNoFilterList(
            modifier = Modifier.weight(1f),
            categories = categories,
            onCategoryCheckedChange = { category, isChecked ->
                categories =
                    FilterCategoryHelper.categoryCheckedChange(categories, category, isChecked)
            }
        )
        FilterFooter(
            text = stringResource(R.string.btn_apply_filters),
            onApplyFiltersClick = {
                onApplyFiltersClick(categories)
            }
        )
    }
}

@Composable
fun RenbeNoFilterList(
    modifier: Modifier,
    categories: List<FilterCategory>,
    onCategoryCheckedChange: (categoryName: String, isSelected: Boolean) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        state = rememberLazyListState(),
        verticalArrangement = Arrangement.spacedBy(AarpTheme.spacing.spacing8),
        contentPadding = PaddingValues(
            horizontal = AarpTheme.spacing.spacing24,
            vertical = AarpTheme.spacing.spacing16
        )
    ) {
        // Rows are built by index with no key, so the row at a position always shows the draft
        // entry at that same position.
        items(count = categories.size) {
            RenbeNoFilterListItem(
                category = categories[it].category,
                isChecked = categories[it].isChecked,
                onCheckChange = onCategoryCheckedChange
            )
        }
    }
}

@Composable
fun RenbeNoFilterListItem(
    category: String,
    isChecked: Boolean,
    onCheckChange: (categoryName: String, isSelected: Boolean) -> Unit,
) {
    // Checked rows use a bold headline style and unchecked rows use bodyLarge, so the selection
    // also shows in the text.
    val textStyle = if (isChecked) {
        AarpTheme.typography.headline.copy(fontWeight = FontWeight.Bold)
    } else {
        AarpTheme.typography.bodyLarge
    }
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text only the width left beside the checkbox, and single-line
        // ellipsis keeps long names from pushing the checkbox out of the row.
        Text(
            text = category,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = AarpTheme.spacing.spacing8),
            color = AarpTheme.color.primaryDeepInk,
            style = textStyle,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,

            )

        // The checkbox shows the checked state passed in and forwards each toggle together with
        // this row's category name.
        AarpCheckBox(
            checked = isChecked,
            onCheckedChange = { isSelected ->
                onCheckChange(category, isSelected)
            }
        )
    }
}
