/*
 * Shows a password re-entry dialog shared by the account screen and the membership card screen,
 * each of which first maps its own UI state into a SecondLevelAuthDialogState through the
 * extension functions. The dialog is stateless: it renders the password and error fields from that
 * state and reports typing, confirm, cancel and forgot-password taps through callbacks. The caller
 * owns the password, so each keystroke must come back in a new dialogState for the field to
 * change.
 */
package com.dormevel.app.screens.myaccount.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpAlertDialog
import com.dormevel.app.common.designsystem.components.AarpPasswordFieldWithAutoFill
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.noRippleClickable
import com.dormevel.app.screens.home.membershipcard.MembershipCardUiState
import com.dormevel.app.screens.myaccount.MyAccountScreenTestTag
import com.dormevel.app.screens.myaccount.MyAccountUiState

/**
 * Copies only the four password-related fields, so the dialog never depends on the full account
 * screen state.
 */
fun MyAccountUiState.toSecondLevelAuthDialogState(): SecondLevelAuthDialogState {
    return SecondLevelAuthDialogState(
        password = password,
        isLoginError = isLoginError,
        passwordErrorMsg = passwordErrorMsg,
        passwordErrorStatement = passwordErrorStatement
    )
}

/**
 * Same mapping as for the account screen, which lets the membership card flow reuse this dialog
 * unchanged.
 */
fun MembershipCardUiState.toSecondLevelAuthDialogState(): SecondLevelAuthDialogState {
    return SecondLevelAuthDialogState(
        password = password,
        isLoginError = isLoginError,
        passwordErrorMsg = passwordErrorMsg,
        passwordErrorStatement = passwordErrorStatement
    )
}

@Composable
fun SecondLevelAuthenticationDialog(
    dialogState: SecondLevelAuthDialogState,
    onPasswordChanged: (String) -> Unit,
    isConfirmBtnEnabled: Boolean,
    onCancelBtnClick: () -> Unit,
    onConfirmBtnClick: (String) -> Unit,
    onForgotPasswordClick: () -> Unit
) {

    val cancelBtnStr = stringResource(id = R.string.dialog_btn_cancel)
    // Only used for the cancel button's text, since the dialog's title slot is left empty.
    val titleStyle = AarpTheme.typography.subHeadline
    val confirmBtnStr = stringResource(id = R.string.dialog_btn_confirm)

    // Visibility is driven by isConfirmBtnEnabled, so the caller shows or hides the whole dialog
    // through that flag.
    AarpAlertDialog(
        title = {},
        text = {
            Column {
                Text(
                    text = stringResource(id = R.string.for_security_purposes_please_enter_your_aarp_password),
                    modifier = Modifier.testTag(MyAccountScreenTestTag.Dialog.CONFIRM_AARP_PASSWORD_DESCRIPTION),
                    color = AarpTheme.color.primaryPebble,
                    style = AarpTheme.typography.subHeadline
                )
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
                // Controlled field: it displays dialogState.password and only forwards edits, so
                // text typed here appears only once the caller updates its state.
                AarpPasswordFieldWithAutoFill(
                    text = dialogState.password,
                    isError = dialogState.isLoginError,
                    label = stringResource(id = R.string.password),
                    errorMessage = dialogState.passwordErrorMsg,
                    errorStatement = dialogState.passwordErrorStatement,
                    onTextChange = { onPasswordChanged(it) })
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing4))
                // Tapping this link triggers onForgotPasswordClick without a ripple effect and
                // does not close the dialog by itself.
                Text(
                    text = stringResource(id = R.string.forgot_password),
                    modifier = Modifier
                        .testTag(MyAccountScreenTestTag.Text.FORGOT_PASSWORD)
                        .padding(horizontal = AarpTheme.spacing.spacing16)
                        .noRippleClickable { onForgotPasswordClick() },
                    color = AarpTheme.color.linksAccessibleBlue,
                    style = AarpTheme.typography.footNoteBold
                )
            }
        },
        onConfirm = { onConfirmBtnClick(dialogState.password) },
        // Cancelling clears the entered password before closing the dialog
        onDismiss = { onPasswordChanged(""); onCancelBtnClick() },
        confirmText = confirmBtnStr,
        dismissText = cancelBtnStr,
        dismissTextStyle = titleStyle,
        onDismissRequest = { onCancelBtnClick() },
        isVisible = isConfirmBtnEnabled
    )
}
