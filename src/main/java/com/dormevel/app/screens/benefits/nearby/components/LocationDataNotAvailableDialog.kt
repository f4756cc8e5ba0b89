/*
 * Shows an OK-only alert telling the user that location data is unavailable, but only while the
 * caller's showDialog flag is true. The caller owns that flag and must clear it in onDialogDismiss
 * or onConfirmBtnClick to hide the dialog.
 */
package com.dormevel.app.screens.benefits.nearby.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpAlertDialog

@Composable
fun LocationDataNotAvailableDialog(showDialog: Boolean, onDialogDismiss: () -> Unit, onConfirmBtnClick: () -> Unit) {
    // When the flag is false nothing is composed, so visibility is controlled here and isVisible
    // is always passed as true.
    if (showDialog) {
        AarpAlertDialog(
            modifier = Modifier,
            title = {
                Text(text = stringResource(R.string.location_data_not_available_title))
            },
            text = {
                Text(text = stringResource(R.string.location_data_not_available_message))
            },
            onConfirm = onConfirmBtnClick,
            confirmText = stringResource(R.string.dialog_btn_ok),
            dismissText = "",
            onDismiss = onDialogDismiss,
            isVisible = true)
    }
}
