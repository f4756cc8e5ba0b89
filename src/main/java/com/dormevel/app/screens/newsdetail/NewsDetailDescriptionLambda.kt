/*
 * Composable that shows the connection-error description string in AlertDescriptionText. Its
 * invoke operator lets callers write NewsDetailDescriptionLambda().
 */
package com.dormevel.app.screens.newsdetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AlertDescriptionText

@Suppress("FunctionNaming", "FunctionName")
object NewsDetailDescriptionLambda {
    @Composable
    operator fun invoke() {
        AlertDescriptionText(stringResource(id = R.string.dialog_desc_connection_error))
    }
}
