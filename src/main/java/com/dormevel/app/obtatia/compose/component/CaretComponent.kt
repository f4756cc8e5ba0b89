/*
 * Draws a caret as a fixed-size box filled with one colour inside a TriangleShape outline, moved
 * by the given offsets, and only when the target bounds are non-zero. The shape is kept across
 * recompositions and rebuilt only when the flip or shape type changes.
 */
package com.dormevel.app.obtatia.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.dormevel.app.obtatia.compose.extension.isTargetZero
import com.dormevel.app.obtatia.compose.extension.toDp
import com.dormevel.app.obtatia.model.ShapeType
import com.dormevel.app.obtatia.theme.ObtatiaTheme
import com.dormevel.app.obtatia.theme.obtatiaPrimaryRed

@Composable
fun CaretComponent(
    targetBounds: Rect,
    isFlipped: Boolean,
    offsetX: Float,
    offsetY: Float,
    width: Dp,
    height: Dp,
    color: Color,
    shapeType: ShapeType
) {
    // No caret is drawn when the target has no bounds.
    if (targetBounds.isTargetZero()) return

    // Keyed only on isFlipped and shapeType, so changes to colour, size or offsets reuse the same
    // shape instance.
    val caret = remember(isFlipped, shapeType) {
        TriangleShape(isFlipped, shapeType)
    }

    // offset comes before size and background, so the whole painted box moves instead of its
    // content shifting inside it.
    Box(
        modifier = Modifier
            .offset(
                x = offsetX.toDp(),
                y = offsetY.toDp()
            )
            .size(width, height)
            .background(color, caret)
    )
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun CaretComponentPreview() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Zero offsets and a 100 by 100 target keep the caret at the centre of the parent Box.
        CaretComponent(
            targetBounds = Rect(0f, 0f, 100f, 100f),
            isFlipped = false,
            offsetX = 0f,
            offsetY = 0f,
            width = ObtatiaTheme.dimen.dp100,
            height = ObtatiaTheme.dimen.dp100,
            color = obtatiaPrimaryRed,
            shapeType = ShapeType.Center
        )
    }
}
