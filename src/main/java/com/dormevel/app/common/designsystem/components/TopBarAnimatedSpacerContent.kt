/*
 * Composable content for an animated-visibility slot that adds a fixed vertical gap from the
 * spacing16Height modifier and emits nothing else; the AnimatedVisibilityScope argument is
 * accepted but never read.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.dormevel.app.common.designsystem.theme.AarpTheme

class TopBarAnimatedSpacerContent : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        val modifier = Modifier.spacing16Height()

        Spacer(
            modifier = modifier
        )
    }

    companion object {
        /**
         * Callers can pass this one instance rather than creating a new object each time the
         * content is needed.
         */
        val instance = TopBarAnimatedSpacerContent()
    }
}
