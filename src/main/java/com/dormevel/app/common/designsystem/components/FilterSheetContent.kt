package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.toCapitalCase
import com.dormevel.app.common.designsystem.components.filter.FilterFooter
import com.dormevel.app.common.designsystem.components.filter.FilterHeader
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.clearSemantics
import com.dormevel.app.screens.benefits.nearby.FilterCategory

/**
 * FilterSheetContent is a reusable composable that displays a list of filter categories
 * with checkboxes and provides options to reset filters or apply selected filters.
 *
 * @param modifier A [Modifier] used to adjust the layout or behavior of the composable.
 * @param filterHeader A [String] representing the title displayed at the top of the filter section.
 * @param categories A list of [FilterCategory] objects that represent the filterable items,
 *                   each with a name and checked state.
 * @param onApplyFiltersClick A callback function invoked with the final list of selected
 *                            categories when the user taps the "Apply Filters" button.
 */
@Composable
fun FilterSheetContent(
    modifier: Modifier = Modifier,
    filterHeader: String,
    categories: List<FilterCategory>,
    onApplyFiltersClick: (List<FilterCategory>) -> Unit
) {
    // Seeded once with no key, so a later change to the categories argument is ignored while this
    // stays in composition. Edits stay local here and reach the caller only through Apply.
    val categoriesState = remember { mutableStateOf(categories) }

    Column(
        modifier = modifier
            .background(color = AarpTheme.color.primaryWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FilterHeader(
            filterHeader,
            onResetClick = rememberResettingFiltersClick(categories = categoriesState),
        )

        // Weight gives the list the height left between the header and the footer, so the footer
        // stays in view.
        FilterList(
            Modifier.weight(1f),
            categoriesState.value,
            rememberCategoryCheckedChange(
                categories = categoriesState,
            )
        )
        FilterFooter(
            text = stringResource(id = R.string.btn_apply_filters),
            onApplyFiltersClick = rememberFilterSubmitClick(
                onApplyFiltersClick = onApplyFiltersClick,
                categories = categoriesState,
            )
        )
    }
}

/**
 * FilterList is a composable function that displays a vertical list of filter items.
 * Each item represents a category with a label and a checkbox to toggle its selection.
 * The list is wrapped in a lazily loaded column.
 *
 * @param modifier A [Modifier] used to adjust layout, size, or padding of the list.
 * @param categories A list of [FilterCategory] objects representing selectable filter categories.
 *                   Each item includes a label and its checked state.
 * @param onCategoryCheckedChange A callback function invoked when a filter category's checked state is changed.
 *                                Provides the category name and the updated checked state as parameters.
 */
@Composable
fun FilterList(
    modifier: Modifier,
    categories: List<FilterCategory>,
    onCategoryCheckedChange: (String, Boolean) -> Unit
){
    val lazyListState = rememberLazyListState()
    LazyColumn(
        modifier = modifier,
        state = lazyListState,
        contentPadding = PaddingValues(
            horizontal = AarpTheme.spacing.spacing24,
            vertical = AarpTheme.spacing.spacing16
        ),
        verticalArrangement = Arrangement.spacedBy(AarpTheme.spacing.spacing8)
    ) {
        // Rows are addressed by index with no key, so a category is identified only by its
        // position in the list.
        items(categories.size) { index ->
            FilterListItem(
                categories[index].category,
                categories[index].isChecked,
                onCategoryCheckedChange
            )
        }
    }
}

/**
 * FilterListItem is a composable function that renders a single filterable row
 * with a label and a checkbox. Clicking anywhere on the row triggers the
 * category checked state change.
 *
 * @param category The name of the category to be displayed as a filter.
 * @param checked The current checked state of the category.
 * @param onCheckChange Callback function that is invoked when the user toggles the checkbox.
 *                      Provides the category name and the new checked state as parameters.
 */
@Composable
fun FilterListItem(category: String, checked:Boolean, onCheckChange: (String, Boolean) -> Unit){
    // A checked category is drawn in the bold headline style, and an unchecked one in bodyLarge.
    val categoryLabelStyle = if (checked){
        AarpTheme.typography.headline.copy(fontWeight = FontWeight.Bold)
    }else {
        AarpTheme.typography.bodyLarge
    }
    val categoryContentDescription = getCategoryContentDescription(checked, category)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onCheckChange(category, !checked) }
            .semantics(mergeDescendants = true) {
                contentDescription = categoryContentDescription.first
                // Accessibility services get this click action with its own label. It must flip
                // the same flag as the clickable above, so touch and assistive input behave alike.
                onClick(
                    label = categoryContentDescription.second,
                    action = {
                        onCheckChange(category, !checked)
                        true // returns compatible type of onClick LambdaFun (label and action) param
                    }
                )
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label's own semantics are cleared so the merged row exposes only the description
        // built above.
        Text(modifier = Modifier
            .weight(1f)
            .padding(vertical = AarpTheme.spacing.spacing8)
            .clearSemantics(),
            text = category.toCapitalCase(),
            color = AarpTheme.color.primaryDeepInk,
            style = categoryLabelStyle,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
        // Its semantics are also cleared. A direct toggle here reports the new value as given,
        // while the row reports !checked.
        AarpCheckBox(
            checked = checked,
            onCheckedChange = { onCheckChange(category, it) },
            modifier = Modifier.clearSemantics(),
        )
    }
}

/**
 * Builds the accessibility texts for a filter category.
 *
 * @param checked The current checked state of the checkbox.
 * @param category The name of the category to be announced by accessibility services.
 * @return A [Pair] of the content description and the click action label.
 */
@Composable
fun getCategoryContentDescription(
    checked: Boolean,
    category: String
): Pair<String, String> {
    val resultCheckState =
        stringResource(if (checked) R.string.cd_checked else R.string.cd_unchecked)
    // The formatted description is followed by a newline, and that newline is part of the string
    // that gets announced.
    val contentDescription = stringResource(
        R.string.cd_near_by_filter_sheet_category_description,
        category, resultCheckState
    ) + "\n"
    // The label names the action a click will take, so a checked category offers unselect and an
    // unchecked one offers select.
    val clickLabel = stringResource(
        if (checked) R.string.cd_unselect_category else R.string.cd_select_category,
        category
    )
    // First is the content description, second is the click label; FilterListItem reads them in
    // that order.
    return Pair(contentDescription, clickLabel)
}

/**
 * Remembers a lambda that resets the filter categories in the provided state.
 *
 * @param categories A mutable state holding the list of filter categories.
 * @return A lambda that, when invoked, resets the category filters to their default state.
 */
@Composable
private fun rememberResettingFiltersClick(
    categories: MutableState<List<FilterCategory>>
): () -> Unit {
    // No key is needed because the same remembered MutableState is passed on every recomposition.
    // The value is read when the reset runs, not when the lambda is created.
    return remember {
        {
            categories.value =
                FilterCategoryHelper.resetCategoriesFilter(categories.value)
        }
    }
}

/**
 * Remembers a lambda that updates the checked state of a specific filter category.
 *
 * @param categories A mutable state holding the list of filter categories.
 * @return A lambda that updates the checked state of a category when a checkbox is toggled.
 */
@Composable
private fun rememberCategoryCheckedChange(
    categories: MutableState<List<FilterCategory>>
): (String, Boolean) -> Unit {
    // Same reasoning as the reset lambda: the state holder never changes, and value is read on
    // each toggle, so the update always starts from the latest list.
    return remember {
        { category, checked ->
            categories.value = FilterCategoryHelper
                .categoryCheckedChange(categories.value, category, checked)
        }
    }
}

/**
 * Remembers a lambda that handles the submit action for filter selection.
 *
 * @param onApplyFiltersClick Callback triggered when filters are confirmed. Receives the updated list of categories.
 * @param categories A mutable state holding the list of filter categories.
 * @return A lambda that, when invoked, triggers the submission of the current filter selections.
 */
@Composable
private fun rememberFilterSubmitClick(
    onApplyFiltersClick: (List<FilterCategory>) -> Unit,
    categories: MutableState<List<FilterCategory>>
): () -> Unit {
    // Keyed on the callback so a new onApplyFiltersClick replaces the lambda. The state is read at
    // click time, so the current selection is submitted, not the one seen at first composition.
    return remember(onApplyFiltersClick) {
        {
            onApplyFiltersClick(categories.value)
        }
    }
}
