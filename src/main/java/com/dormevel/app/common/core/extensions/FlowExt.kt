package com.dormevel.app.common.core.extensions

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Extension function to update a MutableStateFlow with a new state.
 * This provides a more concise way to update flow state.
 */
fun <T> MutableStateFlow<T>.updateUiState(newState: T) {
    // This is a plain assignment, not an atomic update; a value equal to the current one emits
    // nothing.
    this.value = newState
}
