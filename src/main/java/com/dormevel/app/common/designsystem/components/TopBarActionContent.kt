/*
 * Composable with no parameters and an empty body, so it emits no UI; its companion keeps one
 * reusable instance.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.runtime.Composable

class TopBarActionContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    }

    companion object {
        val instance = TopBarActionContent()
    }
}
