/*
 * Describes what a segmented button shows: either text with separate selected and unselected
 * styles, or a pair of Int icon values, one per state.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.ui.text.TextStyle

sealed class SegmentedButtonType {
    data class Text(
        val selectedTextStyle: TextStyle,
        val unselectedTextStyle: TextStyle,
        val text: String,
    ) : SegmentedButtonType()

    data class Icon(
        val selectedIcon: Int,
        val unselectedIcon: Int,
    ) : SegmentedButtonType()
}
