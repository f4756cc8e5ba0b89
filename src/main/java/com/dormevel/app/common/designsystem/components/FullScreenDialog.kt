/*
 * Shows caller content in a dialog that fills the whole screen, with its visibility driven by a
 * caller-owned MutableState flag. While the flag is true, a Dialog with the platform default width
 * turned off hosts a full-size Surface and a vertically scrollable column that holds the content.
 * Every dismiss request goes through hideDialog, which clears the flag and then runs the optional
 * onDismiss callback.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun FullScreenDialog(
    content: @Composable (() -> Unit)? = null,
    showDialog: MutableState<Boolean>,
    dismissOnBackPress: Boolean,
    onDismiss: (() -> Unit)? = null
) {
    // The flag is read during composition, so setting it to false removes the whole Dialog on the
    // next recomposition.
    if (showDialog.value) {
        // When dismissOnBackPress is false, the back key does not reach onDismissRequest, so the
        // caller must clear the flag itself.
        Dialog(
            onDismissRequest = { hideDialog(showDialog, onDismiss) },
            properties = DialogProperties(
                dismissOnBackPress = dismissOnBackPress,
                usePlatformDefaultWidth = false
            )
        ) {
            Surface(
                modifier = Modifier.fillMaxSize(),
                content = {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A null content leaves an empty scrollable surface.
                        content?.invoke()
                    }
                }
            )
        }
    }
}

private fun hideDialog(
    showDialog: MutableState<Boolean>,
    onDismiss: (() -> Unit)?
) {
    // The flag is cleared before the callback runs, so onDismiss sees the dialog already marked
    // hidden and may set it true again.
    showDialog.value = false
    onDismiss?.invoke()
}
