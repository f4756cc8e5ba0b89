/*
 * Holds one shared composable that shows the alert title for unavailable location data, read from
 * string resources.
 */
package com.dormevel.app.screens.benefits.nearby.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AlertTitleText

internal object DataNotAvailableTitleLambda {
    /**
     * Created once when the object is initialized and then reused.
     */
    val lambda1: @Composable () -> Unit = {
        AlertTitleText(stringResource(R.string.dialog_title_location_data_not_available))
    }
}
