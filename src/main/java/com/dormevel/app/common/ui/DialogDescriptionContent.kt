/*
 * Shows the dialog event's description as alert text, or an empty string when there is no event.
 */
package com.dormevel.app.common.ui

import androidx.compose.runtime.Composable
import com.dormevel.app.common.designsystem.components.AlertDescriptionText

class DialogDescriptionContent(
    private val event: DialogEvent?,
) {
    @Composable
    operator fun invoke() {
        AlertDescriptionText(text = event?.description ?: "")
    }
}
