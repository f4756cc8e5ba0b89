/*
 * Renders the publication search header: a titled top bar with a back action, a search field, a
 * result count line and a divider. The field's callbacks forward query changes, submissions and
 * clears to the caller while toggling the local isSearchExpanded state. The count line reads the
 * search state, total and query from the uiState that is passed in.
 */
package com.dormevel.app.screens.publications.search.components

import androidx.compose.runtime.Composable
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.AarpSearchField
import com.dormevel.app.common.designsystem.components.AarpTitleTopBar
import com.dormevel.app.common.designsystem.components.TextCountResultRow
import com.dormevel.app.screens.publications.search.PublicationsSearchState
import com.dormevel.app.screens.publications.search.PublicationsSearchUiState

/**
 * Kept as a top-level value so the same composable lambda is passed as the field's leading icon on
 * every recomposition.
 */
val SearchIconComposable = @Composable {
    AarpIcon.DrawableResourceImage(R.drawable.ic_search_bar)(
        color = AarpTheme.color.secondaryChalk
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PublicationsSearchTopBar(
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior,
    query: String,
    onQueryChange: (String) -> Unit,
    onClearQuery: () -> Unit,
    onSearch: (String) -> Unit,
    enabled: Boolean = true,
    onBackClick: () -> Unit,
    uiState: PublicationsSearchUiState,
    searchFieldFocusRequester: FocusRequester
) {
    // Set once a search is submitted; reset when the query is edited or cleared.
    val isSearchExpanded = remember { mutableStateOf(false) }
    val containerColor = if (isSearchExpanded.value) {
        SolidColor(Color.Transparent)
    } else {
        SolidColor(AarpTheme.color.primaryAarpRed)
    }

    Column(
        modifier = modifier.background(color = AarpTheme.color.primaryWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val title = stringResource(R.string.toolbar_title_search_publications)

        // showBackIcon is fixed to true, so back navigation always goes through onBackClick.
        AarpTitleTopBar(
            title = title,
            scrollBehavior = scrollBehavior,
            showBackIcon = true,
            onBackClick = onBackClick
        )

        // Each edit forwards the text and then clears isSearchExpanded, as clearing the field also
        // does.
        AarpSearchField(
            onQueryChange = {
                onQueryChange(it)
                isSearchExpanded.value = false
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AarpTheme.spacing.spacing12)
                .padding(horizontal = AarpTheme.spacing.spacing16),
            query = query,
            onSearch = {
                if (it.isNotNullOrEmpty()) {
                    // Reached only for a non-empty query; the expanded flag below is set even when
                    // nothing is submitted.
                    onSearch(it)
                }
                isSearchExpanded.value = true
            },
            requester = searchFieldFocusRequester,
            label = stringResource(R.string.search_placeholder_text),
            leadingIcon = SearchIconComposable,
            clearField = {
                onClearQuery()
                isSearchExpanded.value = false
            })

        // The spacer keeps its height between the field and the count row even when the row draws
        // nothing.
        Spacer(Modifier.height(AarpTheme.spacing.spacing16))
        PublicationsSearchResultsCount(uiState)
        AarpHorizontalDivider()
    }
}

/**
 * Nothing is drawn outside the results state or while totalCount is null, which is the case
 * between resetSearch and the first response. A negative count shows as 0, so -1 becomes "0", and
 * the query is shown as the accent.
 */
@Composable
fun PublicationsSearchResultsCount(uiState: PublicationsSearchUiState) {
    if (uiState.publicationsSearchState is PublicationsSearchState.PublicationsSearchResults) {
        uiState.totalCount?.let { count ->
            TextCountResultRow(
                count = count.coerceAtLeast(0).toString(),
                label = stringResource(R.string.results_for),
                accent = uiState.query,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AarpTheme.spacing.spacing24,
                        bottom = AarpTheme.spacing.spacing16
                    )
            )
        }
    }
}
