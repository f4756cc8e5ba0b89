/*
 * Renders the notification settings section as a lazy list item, forwarding the notification
 * state, the push and news toggle callbacks and the saved-for-later category selection callback.
 */
package com.dormevel.app.screens.myaccount

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType

class NotificationSettingsItem(
    val state: NotificationUiState,
    val onPushToggle: (Boolean) -> Unit,
    val onNewsToggle: (Boolean) -> Unit,
    val onCategorySelect: (SavedForLaterCategoryType) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        notificationSection(state, onPushToggle, onNewsToggle, onCategorySelect)
    }
}
