/*
 * Holds one shared composable lambda that shows the background location permission title.
 */
package com.dormevel.app.screens.permission

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AlertTitleText

/**
 * The Compose Title Lambda for Background Location Permission.
 */
object LocationPermissionTitleLambda {
    /**
     * Built once with the object; the string is read at each composition, not at creation.
     */
    val content: @Composable () -> Unit = {
        AlertTitleText(stringResource(id = R.string.dialog_title_background_location_permission))
    }
}
