/*
 * Draws the ic_location_on drawable at the theme's 24 spacing size, tinted with the theme's
 * accessible gray.
 */
package com.dormevel.app.screens.changelocation

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Composable
fun ChangeLocationIconContent() {
    // DrawableResourceIcon's result is invoked right away with the size modifier and the tint.
    AarpIcon.DrawableResourceIcon(R.drawable.ic_location_on)(
        Modifier.size(AarpTheme.spacing.spacing24),
        AarpTheme.color.accessibleGray
    )
}
