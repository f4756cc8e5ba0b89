/*
 * Resolves the inbox tour message string and renders it with TooltipMessage as white body text.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.obtatia.compose.component.TooltipMessage
import com.dormevel.app.obtatia.theme.obtatiaPrimaryWhite

class TopBarInboxMessageContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // stringResource is read during composition, so the text follows the current locale and
        // configuration.
        val message = stringResource(R.string.tour_inbox_message)

        TooltipMessage(
            text = message,
            color = obtatiaPrimaryWhite
        )
    }

    companion object {
        val instance = TopBarInboxMessageContent()
    }
}
