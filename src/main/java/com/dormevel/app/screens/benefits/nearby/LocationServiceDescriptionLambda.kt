/*
 * Holds one shared composable that shows the location-service alert description, read from string
 * resources.
 */
package com.dormevel.app.screens.benefits.nearby

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AlertDescriptionText

internal object LocationServiceDescriptionLambda {
    /**
     * Kept as a val on an object, so the same lambda instance is reused everywhere.
     */
    val lambda1: @Composable () -> Unit = {
        AlertDescriptionText(stringResource(R.string.turn_on_location_service_for_near_by_benefits_desc))
    }
}
