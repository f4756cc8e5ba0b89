/*
 * Renders the disclaimer section as a lazy list item, taking its text from the supplied settings
 * UI state.
 */
package com.dormevel.app.screens.myaccount.components.notificationsettings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class DisclaimerLazyContent(
    private val uiState: SavedItemSettingsUiState,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        DisclaimerSection(uiState.disclaimerText)
    }
}
