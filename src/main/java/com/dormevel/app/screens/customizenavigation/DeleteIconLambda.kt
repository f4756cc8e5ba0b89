/*
 * Holds a composable lambda that draws the shared DeleteIcon at a fixed theme size.
 */
package com.dormevel.app.screens.customizenavigation

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dormevel.app.common.designsystem.components.DeleteIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme

internal class DeleteIconLambda {
    companion object {
        val instance = @Composable {
            DeleteIcon(
                modifier = Modifier
                    .size(AarpTheme.spacing.spacing16),
            )
        }
    }
}
