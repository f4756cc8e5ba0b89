/*
 * Wraps a composable lambda so that invoking the object composes that content.
 */
package com.dormevel.app.common.ui

import androidx.compose.runtime.Composable

class AarpAppContentWrapper(
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        content()
    }
}
