/*
 * Fills EventContentSection with the location icon, the sub-headline "Date & Time" title, and the
 * fixed sample date as content.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.runtime.Composable

@Composable
private fun EventContentSectionLambda5To7() {
    EventContentSection(
        icon = { EventContentLocationIconLambda5() },
        title = { EventContentDateTimeSubHeadlineLambda() },
        content = { EventContentDateSubHeadlineLambda() }
    )
}
