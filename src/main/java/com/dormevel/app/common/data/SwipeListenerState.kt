/*
 * Holds a swipe offset and whether the gesture was consumed, as one value that Compose treats as
 * immutable.
 */
package com.dormevel.app.common.data

import androidx.compose.runtime.Immutable

@Immutable
data class SwipeListenerState(
    val swipeOffset: Float,
    val gestureConsumed: Boolean,
)
