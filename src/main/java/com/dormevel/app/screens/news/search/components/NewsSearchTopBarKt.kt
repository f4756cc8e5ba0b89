@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.news.search.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.AarpSearchField
import com.dormevel.app.common.designsystem.components.AarpTitleTopBar
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.news.search.NewsSearchUiState

/**
 * Stacks title bar, search field, spacing, filters and a closing divider top to bottom; only the
 * active-search flag is held here, the rest is hoisted.
 */
@Composable
internal fun NewsSearchTopBar(
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior,
    query: String,
    onQueryChange: (String) -> Unit,
    onClearQuery: () -> Unit,
    isEnabled: Boolean = true,
    onSearch: (String) -> Unit,
    uiState: NewsSearchUiState,
    onAddFiltersClick: () -> Unit,
    onClearFiltersClick: () -> Unit,
    onBackClick: () -> Unit,
    searchFieldFocusRequester: FocusRequester,
) {
    // Plain remember, not saveable: the flag resets to false on recreation or when the bar leaves
    // composition.
    val isSearchActive = remember { mutableStateOf(false) }

    // The trailing icon brush is transparent after a submitted search and brand red while the
    // query is being edited or cleared.
    val trailingIconBrushColor = if (isSearchActive.value) {
        SolidColor(Color.Transparent)
    } else {
        SolidColor(AarpTheme.color.primaryAarpRed)
    }

    Column(
        modifier = modifier.background(AarpTheme.color.primaryWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AarpTitleTopBar(
            title = stringResource(id = R.string.toolbar_title_search_news),
            scrollBehavior = scrollBehavior,
            showNavigationIcon = true,
            isTitleCentered = true,
            onNavigationIconClick = onBackClick
        )
        // Any edit or clear marks the search inactive, so the trailing icon brush turns red again.
        AarpSearchField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AarpTheme.spacing.spacing12)
                .padding(horizontal = AarpTheme.spacing.spacing16),
            value = query,
            placeholderText = stringResource(R.string.search_placeholder_text),
            onValueChange = {
                onQueryChange(it)
                isSearchActive.value = false
            },
            onClearQuery = {
                onClearQuery()
                isSearchActive.value = false
            },
            onSearch = {
                if (it.isNotNullOrEmpty()) {
                    // Empty text is not forwarded, yet the flag below still becomes true.
                    onSearch(it)
                }
                isSearchActive.value = true
            },
            isEnabled = isEnabled,
            leadingIcon = {
                Icon(imageVector = Icons.Filled.Search, contentDescription = null)
            },
            trailingIconBrush = trailingIconBrushColor,
            requester = searchFieldFocusRequester
        )
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing12))
        NewsFilter(
            uiState = uiState,
            onAddFiltersClick = onAddFiltersClick,
            onClearFiltersClick = onClearFiltersClick,
        )
        AarpHorizontalDivider()
    }

}
