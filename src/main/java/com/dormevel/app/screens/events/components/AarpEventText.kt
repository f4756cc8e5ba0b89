/*
 * Lays out one vertically centred row: the ic_aarp_logo icon, a gap of the theme's spacing8 width,
 * then the aarp_event string in uppercase footnote style with a test tag. The preview renders it
 * inside AppTheme.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.designsystem.theme.AppTheme

@Composable
fun AarpEventText() {
    Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
        EventIcon(resourceId = R.drawable.ic_aarp_logo)
        Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing8))

        // Kotlin's uppercase() ignores the device locale, so the string resource can keep normal
        // case while the screen always shows capitals.
        FootNoteUcBlackText(
            text = stringResource(id = R.string.aarp_event).uppercase(),
            testTag = EventsTestTag.Text.AARP_EVENT,
        )
    }
}

@Preview
@Composable
fun AarpEventTextPreview() {
    AppTheme {
        AarpEventText()
    }
}
