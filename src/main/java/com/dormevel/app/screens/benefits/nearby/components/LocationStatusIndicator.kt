/*
 * Draws a small rounded, shadowed, white badge that only shows a location-enabled or
 * location-disabled icon chosen from a single boolean. It has no click handling and no state, so
 * it changes only when the caller recomposes it with a new locationEnabled value.
 */
package com.dormevel.app.screens.benefits.nearby.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.benefits.nearby.RenbeNoConstants

@Composable
fun LocationStatusIndicator(modifier: Modifier, locationEnabled: Boolean) {
    // The styling is appended to the caller's modifier, so any size or offset the caller sets
    // applies outside the shadow. Unlike the map controls, there is no padding between shadow and
    // clip, and the elevation is spacing8 instead of spacing4.
    Row(
        modifier = modifier
            .shadow(
                elevation = AarpTheme.spacing.spacing8,
                shape = RoundedCornerShape(RenbeNoConstants.MAP_CONTROLS_DESIGN_RADIUS),
                ambientColor = Color(0f, 0f, 0f, 0.32f)
            )
            .clip(shape = RoundedCornerShape(RenbeNoConstants.MAP_CONTROLS_DESIGN_RADIUS))
            .border(
                AarpTheme.spacing.spacing1,
                AarpTheme.color.separatorNonOpaqueLight,
                shape = RoundedCornerShape(RenbeNoConstants.MAP_CONTROLS_DESIGN_RADIUS)
            )
            .background(AarpTheme.color.primaryWhite), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        // The boolean maps directly to one of two drawables: true gives ic_location_enabled, false
        // gives ic_location_disabled.
        val iconResId = if (locationEnabled) R.drawable.ic_location_enabled else R.drawable.ic_location_disabled
        // The padding is uneven: start spacing4, top spacing8, end spacing8, bottom spacing4. No
        // size modifier is given, unlike the list and filter icons, which are fixed at spacing24.
        AarpIcon.DrawableResourceIcon(id = iconResId).invoke(
            modifier = Modifier.padding(
                start = AarpTheme.spacing.spacing4,
                top = AarpTheme.spacing.spacing8,
                end = AarpTheme.spacing.spacing8,
                bottom = AarpTheme.spacing.spacing4
            )
        )
    }
}
