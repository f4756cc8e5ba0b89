/*
 * Shows the description text of the location services alert by resolving its localized string
 * resource during composition and passing it to AlertDescriptionText.
 */
package com.dormevel.app.screens.myaccount.components.notificationsettings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AlertDescriptionText

object LocationDescriptionComposable {
    @Composable
    operator fun invoke() {
        AlertDescriptionText(
            stringResource(
                R.string.turn_on_location_service_for_near_by_benefits_desc,
            ),
        )
    }
}
