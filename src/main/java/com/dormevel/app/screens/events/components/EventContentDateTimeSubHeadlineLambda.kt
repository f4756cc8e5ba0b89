/*
 * Shows the "Date & Time" label unchanged, unlike the foot-note variant, which upper-cases it.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.runtime.Composable

@Composable
internal fun EventContentDateTimeSubHeadlineLambda() {
    SubHeadlineText("Date & Time")
}
