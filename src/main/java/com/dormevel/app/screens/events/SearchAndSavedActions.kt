/*
 * Shows the search and saved-collection icons. A search tap records an analytics event before
 * calling the search callback, while a saved tap only calls its own callback.
 */
package com.dormevel.app.screens.events

import androidx.compose.runtime.Composable

import com.dormevel.app.common.designsystem.components.CollectionsSavedIcon
import com.dormevel.app.common.designsystem.components.SearchIcon

internal class SearchAndSavedActions(
    private val onSearch: () -> Unit,
    private val onSaved: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        SearchIcon(onClick = { onSearchClick(onSearch) })
        CollectionsSavedIcon(onClick = { invokeCallback(onSaved) })
    }

    private fun invokeCallback(onSaved: () -> Unit) {
        onSaved()
    }

    private fun onSearchClick(onClick: () -> Unit) {
        EventsAnalytics.searchClick()
        onClick()
    }
}
