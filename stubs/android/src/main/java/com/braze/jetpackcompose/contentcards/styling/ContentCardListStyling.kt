// Stand-in for the Braze Jetpack Compose content cards library (no registry serves it): list styling.
package com.braze.jetpackcompose.contentcards.styling

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class ContentCardListStyling(
    val cardsSpacing: Dp = 16.dp,
    val backgroundColor: Color = Color.Transparent,
)
