/*
 * Keeps a composable lambda that shows an alert title from a string resource.
 */
package com.dormevel.app.screens.benefits.nearby

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AlertTitleText

internal object TurnOnLocationTitleLambda {
    /**
     * Created once as an object property, so every use shares one lambda.
     */
    val lambda =
        @Composable {
            AlertTitleText(
                stringResource(R.string.turn_on_location_service_for_near_by_benefits_title),
            )
        }
}
