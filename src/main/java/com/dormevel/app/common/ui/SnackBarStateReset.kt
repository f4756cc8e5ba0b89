/*
 * Composable that sets the shared dialogShown state to false whenever its body runs.
 */
package com.dormevel.app.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class SnackBarStateReset(
    private val dialogShown: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        dialogShown.value = false
    }
}
