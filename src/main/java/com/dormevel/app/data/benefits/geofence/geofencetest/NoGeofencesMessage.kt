/*
 * Draws a full-width bordered box with a fixed text message, meant to be emitted as a single item
 * inside a lazy list.
 */
package com.dormevel.app.data.benefits.geofence.geofencetest

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dormevel.app.common.designsystem.theme.AarpTheme

object NoGeofencesMessage {

    /**
     * Declared as an extension on LazyItemScope, so it can only be called where that receiver is
     * in scope, such as inside a lazy list item block.
     */
    @Composable
    fun LazyItemScope.Content() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, AarpTheme.color.secondaryWolf)
                .padding(12.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = "No geofences found in local DB",
                style = AarpTheme.typography.body,
                color = AarpTheme.color.primaryDeepInk,
            )
        }
    }

}
