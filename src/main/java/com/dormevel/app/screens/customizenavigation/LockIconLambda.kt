/*
 * Holds a composable lambda that draws the lock drawable icon.
 */
package com.dormevel.app.screens.customizenavigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.extensions.clearSemantics

internal class LockIconLambda {
    companion object {
        val instance = @Composable {
            // The icon built from R.drawable.ic_lock is invoked at once with
            // Modifier.clearSemantics().
            AarpIcon.DrawableResourceIcon(R.drawable.ic_lock)(
                Modifier.clearSemantics(),
            )
        }
    }
}
