/*
 * Supplies the description text for a location-not-available alert as reusable composable content.
 */
package com.dormevel.app.screens.benefits.nearby.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AlertDescriptionText

internal val LocationDataNotAvailableDialogLambda2: @Composable () -> Unit = {
    AlertDescriptionText(
        text = stringResource(id = R.string.dialog_desc_location_not_available)
    )
}
