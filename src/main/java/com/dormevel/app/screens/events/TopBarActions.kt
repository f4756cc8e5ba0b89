/*
 * Renders the search and saved actions in a top bar, and the bar's scroll behavior sets their
 * opacity. The saved action runs invokeAction, and the search action runs onSearchClick.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.events

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

import com.dormevel.app.common.designsystem.components.ActionBarIcons

@Composable
fun TopBarActions(
    behavior: TopAppBarScrollBehavior,
    invokeAction: () -> Unit,
    onSearchClick: () -> Unit
) {
    ActionBarIcons(
        // Fades the actions out as the top bar collapses.
        modifier = Modifier.graphicsLayer {
            val collapsedFraction = behavior.state.collapsedFraction
            // collapsedFraction goes from 0 when expanded to 1 when collapsed, so a bar that is
            // 0.25 collapsed gives alpha 0.75.
            alpha = 1 - collapsedFraction
        },
    ) {
        SearchAndSavedActions(onSearch = onSearchClick, onSaved = invokeAction)()
    }
}
