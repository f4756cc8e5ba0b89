/*
 * Draws EventIcon with the events-category drawable and passes no tint argument.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.runtime.Composable
import com.dormevel.app.R

@Composable
private fun EventListedCategoryIconLambda() {
    EventIcon(resourceId = R.drawable.ic_events_category)
}
