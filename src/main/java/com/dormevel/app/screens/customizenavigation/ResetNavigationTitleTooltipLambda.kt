/*
 * Holds a composable lambda that draws the reset-navigation tour tooltip title in
 * obtatiaPrimaryWhite.
 */
package com.dormevel.app.screens.customizenavigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.obtatia.compose.component.TooltipTitle
import com.dormevel.app.obtatia.theme.obtatiaPrimaryWhite

internal class ResetNavigationTitleTooltipLambda {
    companion object {
        /**
         * Keep its color in step with ResetNavigationMessageTooltipLambda so that the title and
         * message of this tooltip match.
         */
        val instance = @Composable {
            TooltipTitle(
                text = stringResource(R.string.tour_reset_navigation_title),
                color = obtatiaPrimaryWhite,
            )
        }
    }
}
