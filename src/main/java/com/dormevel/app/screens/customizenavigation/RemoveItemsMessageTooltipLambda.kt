/*
 * Holds a composable lambda that draws the remove-items tour tooltip message in
 * obtatiaPrimaryWhite.
 */
package com.dormevel.app.screens.customizenavigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.obtatia.compose.component.TooltipMessage
import com.dormevel.app.obtatia.theme.obtatiaPrimaryWhite

internal class RemoveItemsMessageTooltipLambda {
    companion object {
        /**
         * Built once with the companion object; its color matches RemoveItemsTitleTooltipLambda so
         * the two parts of the tooltip look alike.
         */
        val instance = @Composable {
            TooltipMessage(
                text = stringResource(R.string.tour_remove_items_message),
                color = obtatiaPrimaryWhite,
            )
        }
    }
}
