/*
 * Draws the same location icon as EventContentLocationIconLambda and serves as the icon slot of
 * EventContentSectionLambda5To7.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.runtime.Composable
import com.dormevel.app.R

@Composable
internal fun EventContentLocationIconLambda5() {
    EventIcon(resourceId = R.drawable.ic_event_location)
}
