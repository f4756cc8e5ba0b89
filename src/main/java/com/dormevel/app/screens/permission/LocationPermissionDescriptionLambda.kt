/*
 * Holds one shared composable lambda that shows the background location permission description.
 */
package com.dormevel.app.screens.permission

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AlertDescriptionText

/**
 * The Compose Description Lambda for Background Location Permission.
 */
object LocationPermissionDescriptionLambda {
    /**
     * The string resolves when the lambda composes, so it follows the current locale.
     */
    val content: @Composable () -> Unit = {
        AlertDescriptionText(stringResource(id = R.string.dialog_desc_background_location_permission))
    }
}
