/*
 * Draws the location icon tinted with the theme's primaryDeepInk, whereas the content-section
 * location icons pass no tint.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.runtime.Composable
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Composable
private fun EventTypeLocationIconLambda() {
    EventIcon(
        resourceId = R.drawable.ic_event_location,
        tint = AarpTheme.color.primaryDeepInk
    )
}
