package com.dormevel.app.screens.publications.search

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.dormevel.app.common.core.utils.dismissKeyboard

/**
 * Dismisses the keyboard when user taps on the content of the screen
 */
internal class DismissKeyboardOnTapHandler(
    private val context: Context
) : PointerInputEventHandler {

    /**
     * Only taps dismiss the keyboard; scrolling or dragging the results leaves it open.
     */
    override suspend fun PointerInputScope.invoke() = detectTapGestures(
        onTap = {
            dismissKeyboard(context)
        }
    )
}
