/*
 * Draws one round-capped vertical line in the given color on a Canvas sized by the given height
 * and width.
 */
package com.dormevel.app.common.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

@Composable
fun AarpVerticalLine(
    height: Dp,
    width: Dp,
    color: Color
) {
    Canvas(
        modifier = Modifier
            .height(height)
            .width(width),
        onDraw = {
            drawLine(
                color = color,
                start = Offset(0f, 0f),
                end = Offset(0f, size.height),
                strokeWidth = 20f,
                cap = StrokeCap.Round
            )
        }
    )
}
