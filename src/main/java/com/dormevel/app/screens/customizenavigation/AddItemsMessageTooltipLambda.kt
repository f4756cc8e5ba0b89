package com.dormevel.app.screens.customizenavigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.obtatia.compose.component.TooltipMessage
import com.dormevel.app.obtatia.theme.obtatiaPrimaryWhite

internal class AddItemsMessageTooltipLambda {
    companion object {
        /**
         * One instance for every caller. The message shares obtatiaPrimaryWhite with the matching
         * add-items title.
         */
        val instance = @Composable {
            TooltipMessage(
                text = stringResource(R.string.tour_add_items_message),
                color = obtatiaPrimaryWhite,
            )
        }
    }
}
