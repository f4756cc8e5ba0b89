/*
 * Draws the header strip above global search results: a result count on the left, clear and filter
 * controls on the right, and a full-width divider underneath. It keeps no state of its own. The
 * caller passes in the count and filter flags, and taps go back out through the two callbacks. A
 * null count renders an empty weighted slot, so the right-hand controls keep their position while
 * results load. The four previews below cover the default, filtered, null-count and
 * hidden-controls cases.
 */
package com.dormevel.app.screens.globalsearch.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.toFormattedCount
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.ClearFilterTextButton
import com.dormevel.app.common.designsystem.components.FilterButton
import com.dormevel.app.common.designsystem.components.TextCountResultRow
import com.dormevel.app.common.designsystem.theme.AarpTheme

/**
 * Global search count and filter button row.
 * - Left: formatted result count, or an empty placeholder while the count is null
 * - Right: Clear (text only) + Filter button, or a spacer when hidden
 * - Clear only triggers when filters are applied
 * - Followed by a horizontal divider
 */
@Composable
fun GlobalSearchCountAndFilterRow(
    count: Int?,
    showClearButton: Boolean = true,
    onFilterClick: () -> Unit,
    isFilterApplied: Boolean,
    filterCount: Int,
    onClearFiltersClick: () -> Unit,
) {
    // The Column puts the divider below the padded, white-backed Row, so the divider is not inset
    // by that padding.
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AarpTheme.color.primaryWhite)
                .padding(
                    horizontal = AarpTheme.spacing.spacing16,
                    vertical = AarpTheme.spacing.spacing8,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // LEFT: Count text or empty placeholder
            count?.let {
                // weight(1f) lets this slot take all leftover width, which pushes the controls to
                // the far end even though the Row uses Arrangement.Start. The plural form is
                // chosen from the raw count, while the number shown is the formatted value, for
                // example 1250 passed through toFormattedCount.
                TextCountResultRow(
                    Modifier.weight(1f),
                    count.toFormattedCount(),
                    pluralStringResource(R.plurals.text_results, count),
                    "",
                )
            } ?: Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.Top,
            ) {
            }

            // RIGHT: Clear button + Filter button
            if (showClearButton) {
                // Despite its name, showClearButton hides both the clear button and the filter
                // button together.
                Row(
                    verticalAlignment = Alignment.Top,
                ) {
                    // The lambda checks isFilterApplied again, so onClearFiltersClick is never
                    // called when no filter is applied, whatever the button itself does with that
                    // flag.
                    ClearFilterTextButton(
                        stringResource(R.string.btn_clear),
                        isFilterApplied,
                        { if (isFilterApplied) onClearFiltersClick() },
                    )
                    // onFilterClick is passed straight through with no guard, so filtering stays
                    // reachable whether or not filters are applied.
                    FilterButton(
                        onFilterClick,
                        isFilterApplied,
                        filterCount,
                    )
                }
            } else {
                // With the controls hidden, this spacer keeps the row at least spacing44 tall
                // instead of shrinking to the height of the left content alone.
                Spacer(
                    modifier = Modifier.height(AarpTheme.spacing.spacing44),
                )
            }
        }
        // The divider sits outside the Row, so it is drawn whichever branch ran above.
        AarpHorizontalDivider()
    }
}

/**
 * Shows a large count with no filters applied, so the formatted-count and plural paths render.
 */
@Preview(name = "Default - No Filter Applied")
@Composable
fun GlobalSearchCountAndFilterRowPreview() {
    GlobalSearchCountAndFilterRow(
        count = 1250,
        showClearButton = true,
        onFilterClick = {},
        isFilterApplied = false,
        filterCount = 0,
        onClearFiltersClick = {},
    )
}

/**
 * isFilterApplied is true here, which is the only case where the clear callback can fire, with a
 * filter count of 3.
 */
@Preview(name = "Filter Applied")
@Composable
fun GlobalSearchCountAndFilterRowFilterAppliedPreview() {
    GlobalSearchCountAndFilterRow(
        count = 42,
        showClearButton = true,
        onFilterClick = {},
        isFilterApplied = true,
        filterCount = 3,
        onClearFiltersClick = {},
    )
}

/**
 * Null count exercises the empty weighted placeholder in place of the count text.
 */
@Preview(name = "Null Count - Loading")
@Composable
fun GlobalSearchCountAndFilterRowNullCountPreview() {
    GlobalSearchCountAndFilterRow(
        count = null,
        showClearButton = true,
        onFilterClick = {},
        isFilterApplied = false,
        filterCount = 0,
        onClearFiltersClick = {},
    )
}

@Preview(name = "Hide Filter")
@Composable
fun GlobalSearchCountAndFilterRowHideFilterPreview() {
    // showClearButton = false swaps both buttons for the fixed-height spacer.
    GlobalSearchCountAndFilterRow(
        count = 1250,
        showClearButton = false,
        onFilterClick = {},
        isFilterApplied = false,
        filterCount = 0,
        onClearFiltersClick = {},
    )
}
