/*
 * Shows the "NationWide" label with useContentSection set to true.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.runtime.Composable

@Composable
private fun EventTypeOnlineNationWideBoldLambda() {
    OnlineEventTypeText("NationWide", useContentSection = true)
}
