package com.dormevel.app.common.designsystem.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.window.DialogProperties

import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.theme.AarpTheme

/**
 * Custom alert dialog using AlertDialog from Compose material3.
 *
 * @param modifier The Modifier applied to the Alert dialog.
 * @param title The Composable to draw the title section of the Alert dialog.
 * @param text The Composable to draw the text section of the Alert dialog.
 * @param onConfirm The function executed when the confirm action is triggered.
 * @param onDismiss The function executed when the dismiss action is triggered.
 * @param confirmText Displayed confirm text button. No confirm button will be rendered if null.
 * @param dismissText Displayed dismiss text button. No dismiss button will be rendered if null.
 * @param dismissTextStyle Apply the style of the dismiss button text.
 * @param onDismissRequest Executed when the dialog requests to be dismissed.
 * @param properties The DialogProperties applied to the Alert dialog.
 * @param isVisible visibility of the displayed Alert Dialog.
 */
@Composable
fun AarpAlertDialog(
    modifier: Modifier = Modifier,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    onConfirm: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    confirmText: String? = null,
    dismissText: String? = null,
    dismissTextStyle: TextStyle = AarpTheme.typography.subHeadlineBold,
    onDismissRequest: (() -> Unit)? = null,
    properties: DialogProperties = DialogProperties(dismissOnClickOutside = false),
    isVisible: Boolean,
) {
    // Nothing is composed while isVisible is false. Only the caller can hide the dialog, by
    // setting isVisible to false, usually inside its onDismissRequest, onConfirm or onDismiss
    // handler.
    if (isVisible) {
        // The default properties turn off dismissal by an outside tap, so onDismissRequest is
        // normally reached through the back action. If that handler is null, the dialog stays on
        // screen.
        AlertDialog(
            onDismissRequest = { onDismissRequest?.invoke() },
            confirmButton = {
                confirmText?.let {
                    // The test tag is built from the button label. Renaming the label changes the
                    // tag, and equal confirm and dismiss labels would share one tag. A null
                    // onConfirm leaves the button shown but inert.
                    TextButton(
                        onClick = { onConfirm?.invoke() },
                        modifier = Modifier.testTag(TestTagUtils.Dialog.createDialogButtonTestTag(it)),
                    ) {
                        // The confirm style is fixed here, while the dismiss label can be styled
                        // through dismissTextStyle.
                        Text(
                            text = it,
                            color = AarpTheme.color.primaryDeepInk,
                            style = AarpTheme.typography.subHeadlineBold,
                        )
                    }
                }
            },
            modifier = modifier,
            dismissButton = {
                dismissText?.let {
                    TextButton(
                        onClick = { onDismiss?.invoke() },
                        modifier = Modifier.testTag(TestTagUtils.Dialog.createDialogButtonTestTag(it)),
                    ) {
                        Text(
                            text = it,
                            color = AarpTheme.color.primaryDeepInk,
                            style = dismissTextStyle,
                        )
                    }
                }
            },
            title = title,
            text = text,
            containerColor = AarpTheme.color.primaryWhite,
            properties = properties,
        )
    }
}

/**
 * Composable for the title of the alert dialog.
 *
 * @param text The text to display in the title of the alert dialog.
 * @param style Apply the style of text message on the dialog.
 */
@Composable
fun AlertTitleText(
    text: String,
    style: TextStyle = AarpTheme.typography.title2Bold,
) {
    // The tag is built from the title text, so changing the wording changes the tag that tests
    // look up.
    Text(
        text = text,
        modifier = Modifier.testTag(TestTagUtils.Dialog.createDialogTestTag(text)),
        color = AarpTheme.color.primaryDeepInk,
        style = style,
    )
}

/**
 * Composable for the Descriptive text of the alert dialog.
 *
 * @param text The text to display in the description of the alert dialog.
 * @param descriptionTag The test tag for the text to display in the description of the alert dialog.
 * @param color Apply the color of text message on the dialog.
 */
@Composable
fun AlertDescriptionText(
    text: String,
    descriptionTag: String = "",
    color: Color = AarpTheme.color.primaryPebble,
) {
    // The tag comes from descriptionTag, not from text. Every description that keeps the default
    // gets the same tag.
    Text(
        text = text,
        modifier = Modifier.testTag(TestTagUtils.Dialog.createDialogDescriptionTestTag(descriptionTag)),
        color = color,
        style = AarpTheme.typography.subHeadline,
    )
}
