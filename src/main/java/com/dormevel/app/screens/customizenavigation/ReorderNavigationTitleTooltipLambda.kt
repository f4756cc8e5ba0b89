/*
 * Holds a composable lambda that draws the reorder-navigation tour tooltip title in
 * obtatiaPrimaryWhite.
 */
package com.dormevel.app.screens.customizenavigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.obtatia.compose.component.TooltipTitle
import com.dormevel.app.obtatia.theme.obtatiaPrimaryWhite

internal class ReorderNavigationTitleTooltipLambda {
    companion object {
        /**
         * Shares its color with ReorderNavigationMessageTooltipLambda, so changing only one of
         * them would make the title and message differ.
         */
        val instance = @Composable {
            TooltipTitle(
                text = stringResource(R.string.tour_reorder_navigation_title),
                color = obtatiaPrimaryWhite,
            )
        }
    }
}
