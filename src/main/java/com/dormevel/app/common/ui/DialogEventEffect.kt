/*
 * Keeps the dialog visibility flag in step with whether a dialog event is pending.
 */
package com.dormevel.app.common.ui

import androidx.compose.runtime.MutableState

class DialogEventEffect(
    private val event: DialogEvent?,
    private val state: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        state.value = (event != null)
    }
}
