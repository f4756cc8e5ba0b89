/*
 * Composable that shows the connection-error title in AlertTitleText, like NewsDetailTitleLambda,
 * and is called as WebViewTitleLambda() through its invoke operator.
 */
package com.dormevel.app.screens.newsdetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AlertTitleText

@Suppress("FunctionNaming", "FunctionName")
object WebViewTitleLambda {
    @Composable
    operator fun invoke() {
        AlertTitleText(stringResource(id = R.string.dialog_title_connection_error))
    }
}
