/*
 * Supplies alert description content as a composable lambda that shows the Health Connect
 * permissions-denied string through AlertDescriptionText. Because it is a top-level val, every
 * caller shares the same lambda instance.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AlertDescriptionText

val PermissionsDeniedDescriptionLambda: @Composable () -> Unit = {
    AlertDescriptionText(
        stringResource(R.string.dialog_desc_health_connect_permissions_denied)
    )
}
