package com.dormevel.app.screens.customizenavigation

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.zIndex
import kotlin.math.roundToInt

@Composable
fun <T> ReorderableColumn(
    modifier: Modifier = Modifier,
    data: List<T>,
    state: ReorderableColumnState,
    draggingItemContent: (@Composable (T, Int) -> Unit)? = null,
    itemContent: @Composable (T, Int) -> Unit,
) {
    // Keyed on state only; the placement block reads the state's fields on every pass instead of
    // capturing them here.
    val measurePolicy = remember(state) {
        MeasurePolicy { measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints) }
            // Refreshed on every measure so the state holds the current children's sizes, in the
            // same order as data.
            state.childSizes.clear()
            state.childSizes.addAll(placeables.map { IntSize(it.measuredWidth, it.measuredHeight) })
            val width = placeables.maxOf { it.measuredWidth }
            val height = placeables.sumOf { it.measuredHeight }
            layout(width, height) {
                var y = 0
                placeables.forEachIndexed { index, placeable ->
                    // Make room for the dragged item above the target when moving up.
                    if (state.reordering && index == state.newTargetIndex &&
                        index != state.draggingItemIndex && state.offsetY < 0f
                    ) {
                        y += placeables[state.draggingItemIndex].height
                    }
                    if (state.reordering && index == state.draggingItemIndex) {
                        // The dragged item follows the finger: offsetY is added to the y its slot
                        // has reached.
                        var draggedY = state.offsetY.roundToInt() + y
                        if (state.newTargetIndex != -1 && index != state.newTargetIndex && state.offsetY < 0f) {
                            draggedY -= placeables[state.draggingItemIndex].height
                        }
                        placeable.place(0, draggedY)
                    } else {
                        placeable.place(0, y)
                    }
                    // Make room for the dragged item below the target when moving down.
                    if (state.reordering && index == state.newTargetIndex &&
                        index != state.draggingItemIndex && state.offsetY > 0f
                    ) {
                        // This gap stands in for the dragged item's own slot, which is skipped
                        // below, so the total still equals height. With heights 40, 50 and 60 and
                        // item 0 dragged down onto index 2, items 1 and 2 sit at 0 and 50, and y
                        // ends at 150.
                        y += placeables[state.draggingItemIndex].height
                    }
                    // The dragged item only takes up space in its own slot when it has no other target.
                    if (!state.reordering || index != state.draggingItemIndex ||
                        state.newTargetIndex == -1 || index == state.newTargetIndex
                    ) {
                        y += placeable.measuredHeight
                    }
                }
            }
        }
    }

    Layout(
        modifier = modifier,
        measurePolicy = measurePolicy,
        content = {
            data.forEachIndexed { index, item ->
                Box(
                    modifier = Modifier
                        .pointerInput(Unit) {
                            // Children are matched by position, so the index captured here stays
                            // this slot's index even though the key is Unit.
                            detectDragGesturesAfterLongPress(
                                onDragStart = { state.start(index) },
                                onDragEnd = { state.drop() },
                                onDragCancel = { state.cancel() },
                                onDrag = { _, dragAmount -> state.drag(dragAmount.y) },
                            )
                        }
                        .zIndex(if (state.reordering && state.draggingItemIndex == index) 0.1f else 0f)
                ) {
                    if (state.reordering && state.draggingItemIndex == index && draggingItemContent != null) {
                        draggingItemContent(item, index)
                    } else {
                        itemContent(item, index)
                    }
                }
            }
        },
    )
}
