package com.dormevel.app.screens.customizenavigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.obtatia.compose.component.TooltipMessage
import com.dormevel.app.obtatia.theme.obtatiaPrimaryWhite

internal class SaveChangesMessageTooltipLambda {
    companion object {
        /**
         * Same lambda object on every access. The message text and obtatiaPrimaryWhite must match
         * the save-changes title.
         */
        val instance = @Composable {
            TooltipMessage(
                text = stringResource(R.string.tour_save_changes_message),
                color = obtatiaPrimaryWhite,
            )
        }
    }
}
