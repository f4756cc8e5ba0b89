/*
 * Wraps a string in a composable that shows it as alert description text, tagged with the
 * registration dialog test tag so UI tests can find it.
 */
package com.dormevel.app.screens.register

import androidx.compose.runtime.Composable

import com.dormevel.app.common.designsystem.components.AlertDescriptionText

private class AlertDescriptionContent(
    private val text: String,
) {
    @Composable
    fun Content() {
        AlertDescriptionText(
            text = text,
            descriptionTag = RegistrationScreenTestTag.Dialog.ALERT_DIALOG
        )
    }
}
