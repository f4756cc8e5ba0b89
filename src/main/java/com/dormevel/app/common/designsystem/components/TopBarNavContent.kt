/*
 * Composable with an empty body that renders nothing; reused through one instance.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.runtime.Composable

class TopBarNavContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    }

    companion object {
        val instance = TopBarNavContent()
    }
}
