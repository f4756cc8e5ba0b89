package com.dormevel.app.obtatia.model

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path

// Type of highlight shape used for the highlighted item on the screen
sealed class HighlightType {
    /** Highlight with rounded corners */
    data object Rounded : HighlightType()
    /** Circular highlight */
    data object Circle : HighlightType()
    data object Rectangle : HighlightType()
    /**
     * Plain class, so equality is by instance identity; draw receives a Path and a Rect.
     */
    class Custom(val draw: (Path, Rect) -> Unit) : HighlightType()
}
