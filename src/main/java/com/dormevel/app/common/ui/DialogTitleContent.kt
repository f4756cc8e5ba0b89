/*
 * Shows the dialog event's title as alert title text, or an empty string when the event is null.
 */
package com.dormevel.app.common.ui

import androidx.compose.runtime.Composable
import com.dormevel.app.common.designsystem.components.AlertTitleText

class DialogTitleContent(
    private val event: DialogEvent?,
) {
    @Composable
    operator fun invoke() {
        AlertTitleText(text = event?.title ?: "")
    }
}
