/*
 * Renders the Health Connect permissions-denied string resource as alert description text, with no
 * title or buttons of its own.
 */
package com.dormevel.app.screens.rewards.connectfitnesstracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AlertDescriptionText

@Composable
fun PermissionDeniedDialogContent() {
    AlertDescriptionText(
        text = stringResource(id = R.string.dialog_desc_health_connect_permissions_denied),
    )
}
