/*
 * Draws an event icon from a drawable resource, sized by the theme's spacing24 value, with an
 * optional tint.
 */
package com.dormevel.app.screens.events.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Composable
fun EventIcon(
    @DrawableRes resourceId: Int,
    tint: Color = Color.Unspecified,
) {
    // The icon is built from the resource id first, then called with the size modifier and the
    // tint.
    AarpIcon.DrawableResourceIcon(resourceId)(
        Modifier.size(AarpTheme.spacing.spacing24),
        tint
    )
}
