/*
 * Carries a swipe offset and whether the gesture was consumed; @Immutable lets Compose treat it as
 * stable.
 */
package com.dormevel.app.common.designsystem.model

import androidx.compose.runtime.Immutable

@Immutable
data class SwipeListenerState(val swipeOffset: Float, val gestureConsumed: Boolean)
