/*
 * Shows the title text of the location services alert by resolving its localized string resource
 * during composition and passing it to AlertTitleText.
 */
package com.dormevel.app.screens.myaccount.components.notificationsettings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AlertTitleText

object LocationTitleComposable {
    @Composable
    operator fun invoke() {
        AlertTitleText(
            stringResource(
                R.string.turn_on_location_service_for_near_by_benefits_title,
            ),
        )
    }
}
