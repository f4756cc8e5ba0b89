/*
 * Renders the clear-search icon, passing text and the click handler, only when showClear is true.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.runtime.Composable

class SearchFieldAction(
    val showClear: Boolean,
    val text: String,
    val onClick: () -> Unit
) {
    @Composable
    fun invoke() {
        if (showClear) {
            ClearSearchIcon(text, onClick)
        }
    }
}
