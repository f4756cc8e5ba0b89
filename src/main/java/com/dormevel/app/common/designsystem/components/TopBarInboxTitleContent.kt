/*
 * Looks up the tour_inbox_title string and passes it to TooltipTitle, making it the heading that
 * sits over the TooltipMessage body text.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.obtatia.compose.component.TooltipTitle
import com.dormevel.app.obtatia.theme.obtatiaPrimaryWhite

/**
 * Title of the inbox tooltip; pairs with TopBarInboxMessageContent, both in obtatiaPrimaryWhite.
 */
class TopBarInboxTitleContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Because the string is fetched inside the composable, a configuration or locale change
        // recomposes it with the new text.
        val title = stringResource(R.string.tour_inbox_title)

        TooltipTitle(
            text = title,
            color = obtatiaPrimaryWhite
        )
    }

    companion object {
        val instance = TopBarInboxTitleContent()
    }
}
