/*
 * Provides a composable lambda that shows the registered-state header through
 * EventButtonTopHeaderTitle with its own registered icon.
 */
package com.dormevel.app.screens.eventdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R

internal val EventRegisteredHeaderLambda: @Composable () -> Unit = {
    EventButtonTopHeaderTitle(
        title = stringResource(R.string.you_are_registered),
        headerIcon = R.drawable.ic_event_registered
    )
}
