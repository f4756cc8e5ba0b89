/*
 * Renders EventListedCategoryRow with one comma-joined sample string that names two categories.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.runtime.Composable

@Composable
internal fun EventListedCategoryRowPreviewLambda() {
    EventListedCategoryRow(categories = "Movies, World")
}
