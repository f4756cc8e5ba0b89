/*
 * Renders the logout dialog's title as a composable, reading its text from a string resource
 * during composition.
 */
package com.dormevel.app.screens.myaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AlertTitleText

internal object LogoutTitleLambda {
  @Composable
  fun invoke() {
    AlertTitleText(stringResource(R.string.dialog_logout_title))
  }
}
