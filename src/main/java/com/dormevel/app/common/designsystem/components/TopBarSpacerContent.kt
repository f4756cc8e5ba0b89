/*
 * Composable whose body is empty, so it adds no UI; its companion holds one shared instance.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.runtime.Composable

class TopBarSpacerContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    }

    companion object {
        val instance = TopBarSpacerContent()
    }
}
