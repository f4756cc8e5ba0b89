/*
 * Supplies the something-went-wrong dialog title as a reusable composable that shows the localized
 * string in the alert title style.
 */
package com.dormevel.app.screens.splash

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AlertTitleText

internal val SomethingWentWrongTitleLambda: @Composable () -> Unit = {
    AlertTitleText(text = stringResource(id = R.string.dialog_title_something_went_wrong))
}
