/*
 * Resolves the member card tour message string and renders it through TooltipMessage as white body
 * text.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.obtatia.compose.component.TooltipMessage
import com.dormevel.app.obtatia.theme.obtatiaPrimaryWhite

class TopBarTourMemberMessageContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Looking the string up during composition means its text matches the current locale.
        val message = stringResource(R.string.tour_member_card_message)

        TooltipMessage(
            text = message,
            color = obtatiaPrimaryWhite
        )
    }

    companion object {
        val instance = TopBarTourMemberMessageContent()
    }
}
