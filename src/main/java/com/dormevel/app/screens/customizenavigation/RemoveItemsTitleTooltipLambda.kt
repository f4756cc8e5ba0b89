/*
 * Holds a composable lambda that draws the remove-items tour tooltip title in obtatiaPrimaryWhite.
 */
package com.dormevel.app.screens.customizenavigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.obtatia.compose.component.TooltipTitle
import com.dormevel.app.obtatia.theme.obtatiaPrimaryWhite

internal class RemoveItemsTitleTooltipLambda {
    companion object {
        /**
         * Each access returns the same stored lambda, and stringResource resolves the title string
         * during composition.
         */
        val instance = @Composable {
            TooltipTitle(
                text = stringResource(R.string.tour_remove_items_title),
                color = obtatiaPrimaryWhite,
            )
        }
    }
}
