package com.dormevel.app.screens.customizenavigation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.zIndex

@Stable
class ReorderableColumnState(private val onReorder : (Int, Int) -> Unit) {
    internal var reordering by mutableStateOf(false)
    /**
     * Plain field, so changing it alone doesn't recompose; -1 means no drag.
     */
    internal var draggingItemIndex = -1
    internal var newTargetIndex by mutableIntStateOf(-1)
    internal var offsetY by mutableFloatStateOf(0f)

    /**
     * One size per item in display order; drag and drop index into it with draggingItemIndex.
     */
    internal var childSizes = ArrayList<IntSize>()

    fun start(index: Int) {
        draggingItemIndex = index
        reordering = true
    }

    fun reorder(from: Int, to: Int) {
        if (from != to) {
            // to may equal size, meaning the end of the list; from must be an existing index.
            if (from in childSizes.indices && to in 0..childSizes.size) {
                onReorder(from, to)
            }
        }
    }

    /**
     * Resets all drag fields without calling onReorder.
     */
    fun cancel() {
        reordering = false
        draggingItemIndex = -1
        newTargetIndex = -1
        offsetY = 0f
    }

    fun drag(y: Float) {
        offsetY += y

        // Adding the offset makes the grabbed item follow the user's finger
        val offset = offsetY.roundToInt()

        // If the item has been moved, but not beyond the current item
        // then no need to make any computations, just update the graphical offset and return
        if (offset == 0) return

        // Top of the dragged item plus the drag offset
        val currentItemCenterOffset = (childSizes.subList(0, draggingItemIndex).fold(0) { acc, it -> acc + it.height } + offsetY).roundToInt()
        // "List" of items without the current one
        val targetItemSizes = ArrayList(childSizes).apply {
            // Remove the current one, so we're left with indexes of items we've passed
            removeAt(draggingItemIndex)
        }
            .map { it.height }   // Heights of all elements
            .runningReduce { acc, it -> acc + it }   // Cumulative offsets of all elements
            .let { listOf(0) + it }  // Prepend zero offset element

        // Boundaries leave out the dragged item, so a match is a slot in the list without it.
        // Yields -1 when the top lies past every boundary.
        targetItemSizes
            // Find the index of the item we overlap with, -1 if none
            .indexOfFirst { currentItemCenterOffset <= it }
            .let { newTargetIndex = if (offsetY < 0 && it > 0) it - 1 else it }
    }

    fun drop() {
        val offset = offsetY.roundToInt()
        // If the item has been moved, but not beyond the current item
        // then no need to make any computations, just update the graphical offset and return
        if (offset == 0) {
            cancel()
            return
        }

        // Top of the dragged item plus the drag offset
        val currentItemCenterOffset = (childSizes.subList(0, draggingItemIndex).fold(0) { acc, it -> acc + it.height } + offsetY).roundToInt()
        // "List" of items without the current one
        val targetItemSizes = ArrayList(childSizes).apply {
            // Remove the current one, so we're left with indexes of items we've passed
            removeAt(draggingItemIndex)
        }
            .map { it.height }   // Heights of all elements
            .runningReduce { acc, it -> acc + it }   // Cumulative offsets of all elements
            .let { listOf(0) + it }  // Prepend zero offset element

        val newTarget = targetItemSizes
            // Find the index of the item we overlap with, -1 if none
            .indexOfFirst { currentItemCenterOffset <= it }
            .let { if (offsetY < 0 && it > 0) it - 1 else it }

        onReorder(draggingItemIndex, newTarget)

        reordering = false
        draggingItemIndex = -1
        newTargetIndex = -1
        offsetY = 0f
    }
}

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
