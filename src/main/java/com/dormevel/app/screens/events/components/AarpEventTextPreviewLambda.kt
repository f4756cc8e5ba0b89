/*
 * Renders AarpEventText with all its default arguments, as a preview composable.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.runtime.Composable

@Composable
internal fun AarpEventTextPreviewLambda() {
    AarpEventText()
}
