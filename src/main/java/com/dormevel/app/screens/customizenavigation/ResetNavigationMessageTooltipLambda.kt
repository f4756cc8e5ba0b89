/*
 * Holds a composable lambda that draws the reset-navigation tour tooltip message in
 * obtatiaPrimaryWhite.
 */
package com.dormevel.app.screens.customizenavigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.obtatia.compose.component.TooltipMessage
import com.dormevel.app.obtatia.theme.obtatiaPrimaryWhite

internal class ResetNavigationMessageTooltipLambda {
    companion object {
        /**
         * Initialized once with the companion object; stringResource reads the message each time
         * the lambda composes.
         */
        val instance = @Composable {
            TooltipMessage(
                text = stringResource(R.string.tour_reset_navigation_message),
                color = obtatiaPrimaryWhite,
            )
        }
    }
}
