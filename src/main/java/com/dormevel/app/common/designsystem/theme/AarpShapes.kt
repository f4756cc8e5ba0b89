/*
 * Groups the theme's corner shapes, from square up to a pill-like 100.dp button radius, into one
 * immutable value.
 */
package com.dormevel.app.common.designsystem.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * checkBoxCornerShape defaults to the unRoundedShape passed in, so overriding unRoundedShape also
 * changes checkbox corners.
 */
@Immutable
data class AarpShapes(
    val primaryButton: Shape = RoundedCornerShape(100.dp),
    val largeRoundedShape: Shape = RoundedCornerShape(16.dp),
    val mediumRoundedShape: Shape = RoundedCornerShape(8.dp),
    val smallRoundedShape: Shape = RoundedCornerShape(4.dp),
    val unRoundedShape: Shape = RoundedCornerShape(0.dp),
    val checkBoxCornerShape: Shape = unRoundedShape
)
