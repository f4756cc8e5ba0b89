/*
 * Runs the tracking callback once when this composable enters the composition, not on every
 * recomposition.
 */
package com.dormevel.app.common.core.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun OnPageAppearAnalytics(track: () -> Unit) {
    LaunchedEffect(Unit) {
        track()
    }
}
