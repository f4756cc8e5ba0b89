/*
 * Holds one shared composable that draws the lock drawable icon with clearSemantics applied.
 */
package com.dormevel.app.screens.customizenavigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.extensions.clearSemantics

@Suppress("ktlint")
internal object LockIconLambda2 {
    /**
     * The modifier goes in when the icon is invoked, not when the icon object is built.
     */
    val lambda1: @Composable () -> Unit = {
        AarpIcon.DrawableResourceIcon(R.drawable.ic_lock).invoke(Modifier.clearSemantics())
    }
}
