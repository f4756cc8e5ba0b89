/*
 * Passes each text edit to onChange as a String and flips the shared Boolean state to true on the
 * first non-blank input; the before and after hooks do nothing.
 */
package com.dormevel.app.common.designsystem.components

import android.text.Editable
import android.text.TextWatcher
import androidx.compose.runtime.MutableState

class AarpPasswordFieldTextWatcher(
    val onChange: (String) -> Unit,
    val state: MutableState<Boolean>
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        onChange(text.toString())

        // Switch the state to true once non-blank text arrives.
        if (!text.isNullOrBlank() && !state.value) {
            // This watcher never sets the state back to false.
            state.value = true
        }
    }
}
