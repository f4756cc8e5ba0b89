/*
 * Provides a composable slot that shows the localized description asking the user to turn on
 * location services for nearby benefits.
 */
package com.dormevel.app.screens.benefitsdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AlertDescriptionText

val TurnOnLocationDescriptionLambda: @Composable () -> Unit = {
    AlertDescriptionText(stringResource(R.string.turn_on_location_service_for_near_by_benefits_desc))
}
