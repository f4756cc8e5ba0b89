/*
 * When the attached area is tapped, clears focus and hides the soft keyboard if a controller was
 * given. detectTapGestures keeps listening for taps until the pointer input coroutine is
 * cancelled.
 */
package com.dormevel.app.screens.join

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.SoftwareKeyboardController

private class FocusClearTapHandler(
    private val focusManager: FocusManager,
    private val softwareKeyboardController: SoftwareKeyboardController?
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onTap = {
                focusManager.clearFocus()
                softwareKeyboardController?.hide()
            }
        )
    }
}
