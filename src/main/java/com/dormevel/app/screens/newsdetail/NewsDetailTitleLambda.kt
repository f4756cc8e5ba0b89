/*
 * Composable that shows the connection-error title string in AlertTitleText. Its invoke operator
 * makes NewsDetailTitleLambda() callable like a function.
 */
package com.dormevel.app.screens.newsdetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AlertTitleText

@Suppress("FunctionNaming", "FunctionName")
object NewsDetailTitleLambda {
    @Composable
    operator fun invoke() {
        AlertTitleText(stringResource(id = R.string.dialog_title_connection_error))
    }
}
