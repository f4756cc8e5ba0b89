/*
 * Holds a composable lambda that draws the save-changes tour tooltip title in obtatiaPrimaryWhite.
 */
package com.dormevel.app.screens.customizenavigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.obtatia.compose.component.TooltipTitle
import com.dormevel.app.obtatia.theme.obtatiaPrimaryWhite

internal class SaveChangesTitleTooltipLambda {
    companion object {
        /**
         * One stored lambda serves every reader, and stringResource resolves the title only when
         * the lambda composes.
         */
        val instance = @Composable {
            TooltipTitle(
                text = stringResource(R.string.tour_save_changes_title),
                color = obtatiaPrimaryWhite,
            )
        }
    }
}
