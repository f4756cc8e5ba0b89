/*
 * Renders EventTitleAndImageRow with placeholder title text and a sample remote image address.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.runtime.Composable

@Composable
internal fun EventTitleAndImageRowPreviewLambda() {
    EventTitleAndImageRow(
        eventTitle = "Event title",
        imageUrl = "https://picsum.photos/seed/picsum/200/300"
    )
}
