/*
 * Emits the same spacing16Height vertical gap as TopBarAnimatedSpacerContent, inside an
 * animated-visibility slot, without using the scope it receives.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.dormevel.app.common.designsystem.theme.AarpTheme

class TopBarAnimatedSpacerTwoContent : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        val modifier = Modifier.spacing16Height()

        Spacer(
            modifier = modifier
        )
    }

    companion object {
        /**
         * The single shared instance lets callers reuse one object for this content instead of
         * allocating a new one for each use.
         */
        val instance = TopBarAnimatedSpacerTwoContent()
    }
}
