/*
 * Holds one shared composable that shows the in-app purchase error description as alert
 * description text.
 */
package com.dormevel.app.screens.join

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AlertDescriptionText

internal object PurchaseErrorDescriptionLambda {
    /**
     * The text is looked up through stringResource each time this composes.
     */
    val lambda1: @Composable () -> Unit = {
        AlertDescriptionText(stringResource(R.string.in_app_purchase_error_description))
    }
}
