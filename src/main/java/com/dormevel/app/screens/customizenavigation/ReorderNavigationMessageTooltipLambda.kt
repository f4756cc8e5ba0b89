package com.dormevel.app.screens.customizenavigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.obtatia.compose.component.TooltipMessage
import com.dormevel.app.obtatia.theme.obtatiaPrimaryWhite

internal class ReorderNavigationMessageTooltipLambda {
    companion object {
        /**
         * Reused across callers. Paired with the reorder title, and both use obtatiaPrimaryWhite
         * so the tooltip reads uniformly.
         */
        val instance = @Composable {
            TooltipMessage(
                text = stringResource(R.string.tour_reorder_navigation_message),
                color = obtatiaPrimaryWhite,
            )
        }
    }
}
