/*
 * Looks up the event_full string for the current configuration, upper-cases it, and shows it as a
 * foot note carrying the tag EventsTestTag.Text.EVENT_FULL.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R

@Composable
private fun EventFullTextFootNoteLambda() {
    FootNoteUcBlackText(
        stringResource(id = R.string.event_full).uppercase(),
        EventsTestTag.Text.EVENT_FULL
    )
}
