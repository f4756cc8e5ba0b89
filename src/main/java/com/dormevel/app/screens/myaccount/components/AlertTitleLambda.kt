/*
 * Holds one shared composable lambda that draws a confirmation dialog title.
 */
package com.dormevel.app.screens.myaccount.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AlertTitleText

internal object AlertTitleLambda {
    /**
     * The text is read from resources at composition time.
     */
    val instance: @Composable () -> Unit = {
        AlertTitleText(stringResource(R.string.dialog_title_confirm_aarp_password))
    }
}
