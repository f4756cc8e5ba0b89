/*
 * Lays out a warning row inside a top-aligned column: an icon, a small horizontal gap, the
 * caller's content and a trailing spacer. The row merges its children into one accessibility node.
 * It then adds a single custom accessibility action, labelled with text, that runs the caller's
 * action.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.customActions
import com.dormevel.app.common.designsystem.theme.AarpTheme

class WarningStatementContent(
    val modifier: Modifier,
    val text: String,
    val action: () -> Unit,
    val content: @Composable () -> Unit
) {

    @Composable
    fun invoke(animatedContentScope: AnimatedVisibilityScope) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = modifier.semantics(mergeDescendants = true) {
                    setCustomAccessibilityAction(text, action)
                }
            ) {
                WarningIcon()
                Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing4))
                content()
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing8))
            }
        }
    }

    internal companion object {
        private fun SemanticsPropertyReceiver.setCustomAccessibilityAction(
            text: String,
            action: () -> Unit
        ) {
            customActions = listOf(CustomAccessibilityAction(text, { invokeIfPresent(action) }))
        }

        /**
         * Always returns true, which tells the accessibility service the action was handled, even
         * when action is null. The block runs the action, if there is one, before the value is
         * returned.
         */
        private fun invokeIfPresent(action: (() -> Unit)?): Boolean = true.also {
            action?.invoke()
        }
    }
}
