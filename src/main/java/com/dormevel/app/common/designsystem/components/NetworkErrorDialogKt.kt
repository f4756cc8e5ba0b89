/*
 * Shows a network error alert with OK and network-settings buttons when showDialog is true, and
 * composes nothing otherwise. The confirm button, the dismiss button and an outside dismissal each
 * call their own callback.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R

@Composable
fun NetworkErrorDialog(
    showDialog: Boolean,
    onConfirmBtnClick: () -> Unit,
    onDismissBtnClick: () -> Unit,
    onDismissRequest: () -> Unit,
    onAppearAnalytics: @Composable () -> Unit
) {
    if (showDialog) {
        // This composable callback runs inside composition, so it runs again on each recomposition
        // while the dialog is shown.
        onAppearAnalytics.invoke()
        AarpAlertDialog(
            title = { Text(stringResource(id = R.string.dialog_title_network_error)) },
            text = { Text(stringResource(id = R.string.content_generic_network_error)) },
            onConfirm = onConfirmBtnClick,
            onDismiss = onDismissBtnClick,
            onDismissRequest = onDismissRequest,
            confirmText = stringResource(id = R.string.dialog_btn_ok),
            dismissText = stringResource(id = R.string.dialog_btn_network_settings),
            isVisible = true
        )
    }
}
