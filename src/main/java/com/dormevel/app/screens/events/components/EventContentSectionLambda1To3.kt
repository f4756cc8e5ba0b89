/*
 * Fills EventContentSection's three slots with the untinted location icon, the upper-cased "Date &
 * Time" foot note as title, and EventDateHeadersLambda.lambda1 as content.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.runtime.Composable

@Composable
private fun EventContentSectionLambda1To3() {
    EventContentSection(
        icon = { EventContentLocationIconLambda() },
        title = { EventContentDateTimeFootNoteLambda() },
        content = { EventDateHeadersLambda.lambda1() }
    )
}
