/*
 * Holds a composable that shows the same fixed date text twice as sub-headlines.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.runtime.Composable

internal object EventDateHeadersLambda {
    val lambda1: @Composable () -> Unit = {
        SubHeadlineText("Monday, January 29, 2024")
        SubHeadlineText("Monday, January 29, 2024")
    }
}
