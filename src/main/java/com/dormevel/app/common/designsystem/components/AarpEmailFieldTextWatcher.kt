/*
 * Forwards each text change to the onChange callback as a String and latches the shared Boolean
 * state to true once the input first becomes non-blank.
 */
package com.dormevel.app.common.designsystem.components

import android.text.Editable
import android.text.TextWatcher
import androidx.compose.runtime.MutableState

class AarpEmailFieldTextWatcher(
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
            // Clearing the text later never sets the state back to false.
            state.value = true
        }
    }
}
