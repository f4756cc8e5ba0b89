package com.dormevel.app.common.core.extensions

import android.util.Log
import androidx.compose.foundation.lazy.LazyListState
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import unnamed.LogUtil

/**
 * Default logging tag used by the `LazyListState` extensions.
 */
const val DEFAULT_TAG = "LazyListStateExt"

/**
 * Scrolls to the item at the specified [index] safely.
 *
 * Ensures the coroutine is active and validates the index before scrolling.
 *
 * @param index The target item index to scroll to.
 * @param scrollOffset The scroll offset to apply after scrolling (optional).
 * @param tag Logging tag to associate with any exceptions (optional).
 */
suspend fun LazyListState.safeScrollToItem(
    index: Int,
    scrollOffset: Int = 0,
    tag: String = DEFAULT_TAG
) {
    // Cancellation is checked before the index check, so a cancelled caller stops here without
    // scrolling.
    try {
        coroutineContext.ensureActive()
        // Out-of-range indexes, including any index on an empty list, are skipped quietly instead
        // of being passed to scrollToItem.
        if (layoutInfo.totalItemsCount > index && index >= 0) {
            scrollToItem(index, scrollOffset)
        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation reaches the caller; the generic catch below would otherwise log
        // and swallow it.
        throw e
    } catch (e: Exception) {
        Log.e(tag, "Scroll failed for index $index", e)
    }
}

/**
 * Scrolls the list to the very top (index = 0).
 *
 * @param tag Logging tag to associate with any exceptions (optional).
 */
suspend fun LazyListState.safeScrollToTop(tag: String = DEFAULT_TAG) {
    safeScrollToItem(index = 0, tag = tag)
}

/**
 * Returns true if the list can be scrolled up.
 *
 * @param tag Logging tag to associate with any exceptions (optional).
 */
fun LazyListState.canScrollUp(tag: String = DEFAULT_TAG): Boolean = try {
    // A list with no items never reports that it can scroll up.
    firstVisibleItemIndex > 0 && layoutInfo.totalItemsCount > 0
} catch (e: Exception) {
    // Any failure while reading the state is logged and treated as not scrollable.
    LogUtil.logError("Error checking scroll position: ", e.message, tag)
    false
}
