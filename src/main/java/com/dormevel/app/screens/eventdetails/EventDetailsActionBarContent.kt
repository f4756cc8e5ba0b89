/*
 * Adds a bookmark icon to the event details action bar only while the screen is not in its failure
 * state. The icon shows the loaded event's saved flag, which is false while no details exist, and
 * each click is passed to onBookmarkClick.
 */
package com.dormevel.app.screens.eventdetails

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.dormevel.app.common.designsystem.components.ActionBarIcons
import com.dormevel.app.common.designsystem.components.BookmarkIcon

@Composable
fun RowScope.EventDetailsActionBarContent(
    state: EventDetailUiState,
    onBookmarkClick: () -> Unit
) {
    // The bookmark action is hidden while the failure state is shown
    if (!state.showFailure) {
        ActionBarIcons {
            BookmarkIcon(
                bookmarked = state.eventDetailUi?.isEventSaved ?: false,
                onClick = { onBookmarkClick() }
            )
        }
    }
}
