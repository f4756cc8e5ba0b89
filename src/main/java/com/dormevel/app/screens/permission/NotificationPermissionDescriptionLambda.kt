/*
 * Holds one shared composable lambda that shows the notification permission description.
 */
package com.dormevel.app.screens.permission

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AlertDescriptionText

/**
 * The Compose Description Lambda for Notification Permission.
 */
object NotificationPermissionDescriptionLambda {
    /**
     * Because stringResource runs inside the lambda, it must be invoked during composition, and
     * the text follows configuration changes.
     */
    val content: @Composable () -> Unit = {
        AlertDescriptionText(stringResource(id = R.string.dialog_desc_notification_permission))
    }
}
