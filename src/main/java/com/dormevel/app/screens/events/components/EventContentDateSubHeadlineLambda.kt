/*
 * Shows a fixed sample date string through SubHeadlineText, with no formatting.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.runtime.Composable

@Composable
internal fun EventContentDateSubHeadlineLambda() {
    SubHeadlineText("Monday, January 29, 2024")
}
