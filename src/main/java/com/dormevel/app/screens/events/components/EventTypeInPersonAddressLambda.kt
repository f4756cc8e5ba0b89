/*
 * Shows only the address label, without the second line that the Address-and-Virginia variant
 * adds.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.runtime.Composable

@Composable
private fun EventTypeInPersonAddressLambda() {
    InPersonHybridEventTypeText("Address")
}
