/*
 * Provides a composable lambda that shows the event-full header through EventButtonTopHeaderTitle
 * with an info icon.
 */
package com.dormevel.app.screens.eventdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R

internal val EventFullHeaderLambda: @Composable () -> Unit = {
    EventButtonTopHeaderTitle(
        title = stringResource(R.string.event_full),
        headerIcon = R.drawable.ic_info
    )
}
