/*
 * Copies each string value it receives into the given Compose string state.
 */
package com.dormevel.app.screens.register

import androidx.compose.runtime.MutableState

private class StringStateCollector(
    private val state: MutableState<String>,
) {
    suspend fun invoke(value: String) {
        state.setStringState(value)
    }
}
