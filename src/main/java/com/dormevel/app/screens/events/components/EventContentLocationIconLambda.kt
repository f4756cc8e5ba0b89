/*
 * Draws EventIcon with the location drawable and passes no tint argument, so EventIcon's default
 * applies.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.runtime.Composable
import com.dormevel.app.R

@Composable
internal fun EventContentLocationIconLambda() {
    EventIcon(resourceId = R.drawable.ic_event_location)
}
