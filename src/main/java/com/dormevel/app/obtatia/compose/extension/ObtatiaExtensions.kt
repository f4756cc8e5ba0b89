package com.dormevel.app.obtatia.compose.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.dormevel.app.obtatia.model.TooltipModel
import com.dormevel.app.obtatia.theme.defaults.localBoundsRegistry

/**
 * Marks this element as the target of the tooltip [tooltip] builds; its bounds are reported to the
 * tour each time it is placed.
 */
fun Modifier.tooltipAnchor(tooltip: () -> TooltipModel): Modifier = composed {
    val registry = localBoundsRegistry.current
    onGloballyPositioned { registry?.updateBounds(tooltip(), it.boundsInRoot()) }
}

@Composable
fun Dp.toPx(): Float = with(LocalDensity.current) { this@toPx.toPx() }

@Composable
fun Float.toDp(): Dp = with(LocalDensity.current) { this@toDp.toDp() }

fun Rect.isTargetZero(): Boolean = width == 0f && height == 0f

@JvmName("isTargetZeroOf")
fun isTargetZero(rect: Rect): Boolean = rect.isTargetZero()
