/*
 * Holds a composable lambda that draws the customize-navigation drawable icon.
 */
package com.dormevel.app.screens.customizenavigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.extensions.clearSemantics

internal class CustomizeNavIconLambda {
    companion object {
        val instance = @Composable {
            // The icon built from the drawable is invoked at once, with Modifier.clearSemantics()
            // as its only argument.
            AarpIcon.DrawableResourceIcon(R.drawable.ic_customize_nav)(
                Modifier.clearSemantics(),
            )
        }
    }
}
