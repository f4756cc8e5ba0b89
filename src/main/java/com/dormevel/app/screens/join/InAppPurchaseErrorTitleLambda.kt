/*
 * Renders the title of the in-app purchase error alert: calling this object as a composable shows
 * AlertTitleText with the in_app_purchase_error_title string resource.
 */
package com.dormevel.app.screens.join

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AlertTitleText

object InAppPurchaseErlRecompHelper {

    @Composable
    operator fun invoke() {
        AlertTitleText(
            stringResource(id = R.string.in_app_purchase_error_title),
        )
    }
}
