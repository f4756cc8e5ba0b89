/*
 * Clears keyboard focus on any tap within the area whose pointer input runs handle, so a focused
 * text field loses focus.
 */
package com.dormevel.app.screens.register

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

private class FocusClearTapHandler(
    private val focusManager: FocusManager,
) {
    suspend fun handle(scope: PointerInputScope) {
        // detectTapGestures suspends and keeps listening until the pointer input coroutine is
        // cancelled, so handle does not return while it is active.
        scope.detectTapGestures(
            onTap = { offset ->
                this.clearFocus(focusManager, offset)
            }
        )
    }

    private fun clearFocus(
        focusManager: FocusManager,
        offset: Offset,
    ) {
        focusManager.clearFocus()
    }
}
