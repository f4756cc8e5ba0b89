@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.globalsearch.components

import androidx.compose.foundation.background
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.designsystem.components.AarpSearchField
import com.dormevel.app.common.designsystem.components.AarpTitleTopBar
import com.dormevel.app.common.designsystem.theme.AarpTheme

/**
 * This function composes the Global Search TopBar which contains the search field.
 *
 * @param modifier Modifier to be applied to the layout for styling/behavior
 * @param scrollBehavior TopAppBarScrollBehavior used to control scrolling behavior of the TopAppBar
 * @param query Current text entered in the search bar
 * @param onQueryChange Callback invoked whenever the search text changes
 * @param isSearchActive Whether the search field is currently active/focused
 * @param onClearQuery Callback invoked when the clear query button is clicked
 * @param onSearch Callback func triggered when search is submitted, receives the current search query
 * @param onBackClick Callback func triggered when the back button is clicked
 * @param searchFieldFocusRequester FocusRequester used to programmatically focus the search field
 *
 * Maintains local state for search activation using [mutableStateOf] (`isSearchFieldActive`).
 *
 * Updates border color dynamically based on search active state:
 * - Transparent when search is active (selected).
 * - [AarpTheme.color.primaryAarpRed] when inactive (unselected).
 *
 * Clears search query using [onClearQuery] and resets active state.
 *
 * Integrates with app theming for consistent colors and spacing.
 */
@Composable
internal fun GlobalSearchTopBar(
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior,
    query: String,
    onQueryChange: (String) -> Unit,
    isSearchActive: Boolean = true,
    onClearQuery: () -> Unit,
    onSearch: (String) -> Unit,
    onBackClick: () -> Unit,
    searchFieldFocusRequester: FocusRequester,
) {
    // used to track if the search is active after clicking the search field
    val isSearchFieldActive = remember { mutableStateOf(false) }

    /**
     * Forwards the edited query and updates [isSearchFieldActive] to false
     */
    fun onQueryEdited(editedQuery: String) {
        onQueryChange(editedQuery)
        // Any edit after a submit puts the border back to red until the next submit.
        isSearchFieldActive.value = false
    }

    /**
     * Updates [isSearchFieldActive] to false on search clear
     */
    fun onClearTriggered() {
        onClearQuery.invoke()
        // Clearing also restores the red border, matching the state after an edit.
        isSearchFieldActive.value = false
    }

    /**
     * Updates [isSearchFieldActive] to true on search and
     * only submits the query when it is not empty
     */
    fun onSearchTriggered(searchQuery: String) {
        // An empty query is never forwarded to onSearch; only the local border state changes.
        if (searchQuery.isNotNullOrEmpty()) {
            onSearch.invoke(searchQuery)
        }
        // Set even when the query is empty and nothing was submitted, so any submit action turns
        // the border transparent.
        isSearchFieldActive.value = true
    }

    // The white background covers both the title bar and the search field, so scrolled content
    // does not show through either.
    Column(
        modifier = modifier.background(
            color = AarpTheme.color.primaryWhite,
        ),
    ) {
        AarpTitleTopBar(
            title = stringResource(id = R.string.toolbar_title_search),
            scrollBehavior = scrollBehavior,
            isBackPressHandled = true,
            shouldUpdateBackstack = true,
            onBackClick = onBackClick,
        )
        AarpSearchField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AarpTheme.spacing.spacing12)
                .padding(horizontal = AarpTheme.spacing.spacing16),
            searchFieldFocusRequester = searchFieldFocusRequester,
            placeholder = stringResource(id = R.string.search_placeholder_text),
            query = query,
            onQueryChange = { onQueryEdited(it) },
            onClearQuery = { onClearTriggered() },
            onSearch = {
                onSearchTriggered(it)
            },
            leadingIcon = {
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = null,
                )
            },
            isSearchActive = isSearchActive,
            borderColor = if (isSearchFieldActive.value) {
                // isSearchFieldActive is local state, independent of the isSearchActive parameter.
                // It starts false and, being kept by remember rather than rememberSaveable, resets
                // to false on configuration change.
                SolidColor(Color.Transparent) // border color to be transparent, when the field is selected
            } else {
                // Red is the default, shown before any submit and after every edit or clear.
                SolidColor(AarpTheme.color.primaryAarpRed) // border color to be red, when the field is not selected
            },
        )
        // Fixed gap below the search field, separating it from whatever the caller places under
        // this column.
        Spacer(
            modifier = Modifier
                .height(AarpTheme.spacing.spacing16),
        )
    }
}
