package com.dormevel.app.screens.login

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import com.dormevel.app.common.core.utils.dismissKeyboard

/**
 * A simple disposable effect that dismisses the keyboard when the login screen is destroyed.
 */
internal class DisposeKeyboardEffect(private val context: Context) : DisposableEffectResult {
    /**
     * Called once when the owning effect leaves composition, so the keyboard does not stay open
     * after the screen.
     */
    override fun dispose() {
        dismissKeyboard(context)
    }
}
