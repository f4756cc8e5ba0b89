/*
 * Clears focus from whatever holds it, such as a text field, whenever a tap is detected in the
 * pointer input area this handler is installed on.
 */
package com.dormevel.app.screens.login

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * A simple [PointerInputEventHandler] that will clear focus when the user taps on the screen.
 */
internal class TapClearFocusHandler(private val focusManager: FocusManager) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { offset -> focusManager.clearFocusOnTap(offset) })
    }

    companion object {
        /**
         * The tap offset is accepted but not used, so a tap at any position clears focus.
         */
        private fun FocusManager.clearFocusOnTap(offset: Offset) = clearFocus()
    }
}
