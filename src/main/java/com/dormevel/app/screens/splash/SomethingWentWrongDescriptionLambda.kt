/*
 * Supplies the something-went-wrong dialog description as a reusable composable that shows the
 * localized string in the alert description style.
 */
package com.dormevel.app.screens.splash

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AlertDescriptionText

internal val SomethingWentWrongDescriptionLambda: @Composable () -> Unit = {
    AlertDescriptionText(text = stringResource(id = R.string.dialog_desc_something_went_wrong))
}
