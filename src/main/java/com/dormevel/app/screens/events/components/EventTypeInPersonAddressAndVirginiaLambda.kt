/*
 * Stacks two InPersonHybridEventTypeText labels in a Column, aligned to the start edge with 16 dp
 * of space between them.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

@Composable
private fun EventTypeInPersonAddressAndVirginiaLambda() {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The call order sets the screen order: the address line sits above the region line.
        InPersonHybridEventTypeText("Address")
        InPersonHybridEventTypeText("Virginia")
    }
}
