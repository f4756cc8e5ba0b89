package com.dormevel.app.obtatia.compose.component

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.dormevel.app.obtatia.model.ShapeType

/**
 * The caret: a triangle pointing up, or down when [isFlipped]. Near a screen edge its tip leans
 * towards that edge, where the target is.
 */
class TriangleShape(private val isFlipped: Boolean, private val shapeType: ShapeType) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val tipX = when (shapeType) {
            ShapeType.Center -> size.width / 2
            ShapeType.LeftBounds -> 0f
            ShapeType.RightBounds -> size.width
        }
        val (tipY, baseY) = if (isFlipped) size.height to 0f else 0f to size.height
        return Outline.Generic(
            Path().apply {
                moveTo(tipX, tipY)
                lineTo(size.width, baseY)
                lineTo(0f, baseY)
                close()
            }
        )
    }
}
