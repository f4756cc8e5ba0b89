/*
 * Looks up the also_listed_in string and upper-cases it here, before FootNoteUcBlackText receives
 * it, then tags the foot note with EventsTestTag.Title.ALSO_LISTED_IN.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R

@Composable
private fun EventListedAlsoListedInFootNoteLambda() {
    FootNoteUcBlackText(
        stringResource(id = R.string.also_listed_in).uppercase(),
        EventsTestTag.Title.ALSO_LISTED_IN
    )
}
