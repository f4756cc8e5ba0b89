/*
 * Holds a composable lambda that draws the add-items tour tooltip title in obtatiaPrimaryWhite.
 */
package com.dormevel.app.screens.customizenavigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.obtatia.compose.component.TooltipTitle
import com.dormevel.app.obtatia.theme.obtatiaPrimaryWhite

internal class AddItemsTitleTooltipLambda {
    companion object {
        /**
         * Built once with the companion object; stringResource looks up the title text each time
         * the lambda composes.
         */
        val instance = @Composable {
            TooltipTitle(
                text = stringResource(R.string.tour_add_items_title),
                color = obtatiaPrimaryWhite,
            )
        }
    }
}
