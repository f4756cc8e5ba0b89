/*
 * Gives a composable a remembered swipe state that starts at zero offset with no gesture consumed
 * and is kept across recompositions.
 */
package com.dormevel.app.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.dormevel.app.common.designsystem.model.SwipeListenerState

@Composable
fun rememberSwipeListenerState(): MutableState<SwipeListenerState> = remember {
    mutableStateOf(
        SwipeListenerState(
            swipeOffset = 0f, gestureConsumed = false
        )
    )
}
