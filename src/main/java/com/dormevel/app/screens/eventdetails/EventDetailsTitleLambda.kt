/*
 * Holds a reusable composable lambda that draws the event details section title, tagged for UI
 * tests.
 */
package com.dormevel.app.screens.eventdetails

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.theme.AarpTheme

/**
 * The resource text is upper-cased in code with Kotlin's locale-invariant uppercase(), so the
 * resource itself can stay in normal case.
 */
internal val EventDetailsTitleLambda: @Composable () -> Unit = {
    Text(
        modifier = Modifier
            .testTag("event_details"),
        text = stringResource(R.string.event_details).uppercase(),
        style = AarpTheme.typography.subHeadlineUcBlack,
        color = AarpTheme.color.primaryDeepInk
    )
}
