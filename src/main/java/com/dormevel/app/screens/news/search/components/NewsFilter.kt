/*
 * Shows the news-search filter row with the result count, clear button and add-filters action, but
 * only when the search state is the results variant and a total count is known. Otherwise it emits
 * nothing. The applied filter count and both click callbacks pass straight through to FilterRow.
 */
package com.dormevel.app.screens.news.search.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.FilterRow
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.news.search.NewsSearchState
import com.dormevel.app.screens.news.search.NewsSearchUiState

@Composable
fun NewsFilter(
    modifier: Modifier = Modifier,
    uiState: NewsSearchUiState,
    onAddFiltersClick: () -> Unit,
    onClearFiltersClick: () -> Unit
) {
    (uiState.newsSearchState as? NewsSearchState.NewsSearchResults)?.let {
        // A null totalCount hides the row even when results are being shown.
        uiState.totalCount?.let { totalCount ->
            val resultsModifier = modifier.padding(
                bottom = AarpTheme.spacing.spacing12
            )

            // The displayed count clamps negatives to zero, so -3 shows "0". The plural label
            // still receives the raw count.
            FilterRow(
                modifier = resultsModifier,
                filterCount = uiState.appliedFiltersCount,
                countText = totalCount.coerceAtLeast(0).toString(),
                emptyText = pluralStringResource(R.plurals.text_results, count = totalCount),
                showResults = true,
                onClearFiltersClick = onClearFiltersClick,
                onAddFiltersClick = onAddFiltersClick,
                clearFilterButtonText = stringResource(R.string.btn_clear)
            )
        }
    }
}
