@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.fitnesstracker.bottomsheets.healthconnectinstallation

import androidx.compose.runtime.Composable
import com.dormevel.app.common.designsystem.components.AarpBottomSheet
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Composable
fun HealthConnectInstallationBottomSheet(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    onGooglePlayClick: () -> Unit
) {
    // The content paints its own white background. The off-white container color matches the strip
    // above the wave banner.
    AarpBottomSheet(
        isVisible = isVisible,
        onDismiss = { onDismiss() },
        containerColor = AarpTheme.color.secondaryOffWhite
    ) {
        HealthConnectInstallationBottomSheetContent(onGooglePlayClick)
    }
}
