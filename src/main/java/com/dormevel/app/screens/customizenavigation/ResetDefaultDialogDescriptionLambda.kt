/*
 * Holds a composable lambda that draws the reset-to-default dialog description text.
 */
package com.dormevel.app.screens.customizenavigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AlertDescriptionText

internal class ResetDefaultDialogDescriptionLambda {
    companion object {
        val instance = @Composable {
            // Unlike the tooltip lambdas, this passes no color and gives only the string resource.
            AlertDescriptionText(text = stringResource(R.string.dialog_desc_reset_to_default))
        }
    }
}
