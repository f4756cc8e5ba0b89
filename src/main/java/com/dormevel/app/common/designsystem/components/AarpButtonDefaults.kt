/*
 * Fixed dp spacing, padding and border width shared by the design system's buttons.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.ui.unit.dp

object AarpButtonDefaults {
    val IconSpacing = 8.dp
    val ButtonHorizontalPadding = 32.dp
    val ButtonVerticalPadding = 16.dp
    val ButtonBorderStroke = 2.dp
}
