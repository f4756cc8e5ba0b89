/*
 * Draws the Health Connect logo inside a padded white box, tagged so UI tests can find the icon.
 */
package com.dormevel.app.screens.rewards.connectfitnesstracker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Composable
fun HealthConnectIconContent() {
    // The background is applied before the padding, so the white also fills the 16-spacing margin
    // around the icon.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .background(AarpTheme.color.primaryWhite)
            .padding(all = AarpTheme.spacing.spacing16),
    ) {
        // Builds the drawable icon value, then invokes it as a composable with a fixed 48-spacing
        // size and the screen's icon test tag.
        AarpIcon.DrawableResourceIcon(
            id = R.drawable.ic_health_connect,
        ).invoke(
            modifier = Modifier
                .size(AarpTheme.spacing.spacing48)
                .testTag(ConnectFitnessTrackerScreenTestTag.Icon.HEALTH_CONNECT),
        )
    }
}
