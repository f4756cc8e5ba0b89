/*
 * Renders two small uppercase event status rows: one shows registration text built from a supplied
 * date string, the other says the user is registered. The first hands layout to
 * EventContentSection as an icon slot and a title slot, while the second lays out icon, spacer and
 * text itself in a Row. Both tag their Text for UI tests and always color it primaryDeepInk.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Composable
fun EventRegisteredByTextRow(
    modifier: Modifier = Modifier,
    registerDate: String,
    color: Color = Color.Unspecified,
    style: TextStyle = AarpTheme.typography.footNoteUcBlack,
) {
    // The date fills the format argument of register_by, then the whole result, date included, is
    // uppercased with the locale-independent uppercase().
    val registeredBy = stringResource(R.string.register_by, registerDate).uppercase()

    // The color parameter reaches only the icon; the title text ignores it, while style does apply
    // to the text.
    EventContentSection(
        icon = { EventIcon(R.drawable.ic_event_registered_by, color) },
        title = {
            Text(
                modifier = Modifier.testTag(EventsTestTag.Text.EVENT_REGISTER_BY),
                text = registeredBy,
                color = AarpTheme.color.primaryDeepInk,
                style = style,
            )
        },
    )
}

@Composable
fun EventRegisteredTextRow() {
    Row(verticalAlignment = Alignment.CenterVertically) {
        EventIcon(resourceId = R.drawable.ic_event_registered)

        // Puts a fixed spacing8 gap between the icon and the text.
        Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing8))

        val registered = stringResource(R.string.you_are_registered).uppercase()

        Text(
            modifier = Modifier.testTag(EventsTestTag.Text.EVENT_REGISTERED),
            text = registered,
            color = AarpTheme.color.primaryDeepInk,
            style = AarpTheme.typography.footNoteUcBlack,
        )
    }
}
