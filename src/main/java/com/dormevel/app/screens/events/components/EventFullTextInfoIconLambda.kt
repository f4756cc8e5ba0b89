/*
 * Draws EventIcon with the info drawable and passes no tint argument.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.runtime.Composable
import com.dormevel.app.R

@Composable
private fun EventFullTextInfoIconLambda() {
    EventIcon(resourceId = R.drawable.ic_info)
}
