/*
 * Shows recent searches under a divider, passing the list and its select, remove-one and clear-all
 * callbacks straight to the shared RecentSearches component.
 */
package com.dormevel.app.screens.globalsearch.components

import androidx.compose.runtime.Composable
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.ui.RecentSearches

@Composable
fun GlobalSearchRecentSearches(
    recentSearches: List<String>,
    onRecentSearchSelected: (String) -> Unit,
    removeRecentSearchItem: (String) -> Unit,
    clearRecentSearches: () -> Unit
) {
    // This divider has no padding modifier, so unlike the publication row's divider it is not
    // inset.
    AarpHorizontalDivider()

    RecentSearches(
        recentSearches = recentSearches,
        onRecentSearchSelected = onRecentSearchSelected,
        removeRecentSearchItem = removeRecentSearchItem,
        clearRecentSearches = clearRecentSearches
    )
}
