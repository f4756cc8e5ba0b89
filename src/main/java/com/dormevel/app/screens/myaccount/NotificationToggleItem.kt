/*
 * Renders the alerts section as a lazy list item from the notification state and the toggle
 * callback.
 */
package com.dormevel.app.screens.myaccount

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class NotificationToggleItem(
    val state: NotificationUiState,
    val onToggle: (Boolean) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        alertsSection(state, onToggle)
    }
}
