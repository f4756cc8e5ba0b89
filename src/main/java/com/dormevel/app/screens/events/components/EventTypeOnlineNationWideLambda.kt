/*
 * Shows the same "NationWide" label as the Bold variant, but with useContentSection set to false.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.runtime.Composable

@Composable
private fun EventTypeOnlineNationWideLambda() {
    OnlineEventTypeText("NationWide", useContentSection = false)
}
