package com.dormevel.app.screens.customizenavigation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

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
