/*
 * Renders the rows that show an event's format in the events screens: an online row, a detailed
 * in-person row and a compact in-person or hybrid row, each pairing an icon with styled text. The
 * online and detailed in-person rows pass icon, title and content lambdas to EventContentSection
 * for layout, while the compact row builds its own Row. Every text element carries a test tag from
 * EventsTestTag. Previews at the end show each row inside AppTheme.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.designsystem.theme.AppTheme

@Composable
fun OnlineEventTypeText(
    scope: String? = null,
    eventIconColor: Color = AarpTheme.color.primaryPebble,
    useContentSection: Boolean = false,
    showEventScope: Boolean = true
) {
    // Style and label both depend on useContentSection: true gives the footnote style with an
    // uppercased label, false gives the subheadline style with the label as the resource provides
    // it.
    val style = if (useContentSection) {
        AarpTheme.typography.footNoteUcBlack
    } else {
        AarpTheme.typography.subHeadline
    }
    val text = if (useContentSection) {
        stringResource(id = R.string.event_type_online).uppercase()
    } else {
        stringResource(id = R.string.event_type_online)
    }

    EventContentSection(
        icon = { EventIcon(R.drawable.ic_event_online, eventIconColor) },
        title = {
            Text(
                modifier = Modifier.testTag(EventsTestTag.Title.ONLINE),
                text = text,
                color = AarpTheme.color.primaryDeepInk,
                style = style
            )
        },
        content = {
            if (showEventScope) {
                // A null scope still renders an empty Text, so the content slot stays filled; only
                // showEventScope set to false removes it.
                val eventScopeText = scope ?: ""

                Text(
                    modifier = Modifier.testTag(EventsTestTag.Text.EVENT_SCOPE),
                    text = eventScopeText,
                    color = AarpTheme.color.primaryDeepInk,
                    style = AarpTheme.typography.subHeadline
                )
            }
        }
    )
}

@Composable
fun InPersonEventDetailText(
    text: String,
    locationName: String,
    address: String
) {
    // Unlike the online row, the title here is always uppercased and its icon colour is fixed
    // rather than passed in.
    EventContentSection(
        icon = { EventIcon(R.drawable.ic_event_location, AarpTheme.color.primaryPebble) },
        title = {
            FootNoteUcBlackText(text.uppercase(), EventsTestTag.Title.IN_PERSON)
        },
        content = {
            if (locationName.isNotEmpty()) {
                Text(
                    text = locationName,
                    modifier = Modifier.testTag(EventsTestTag.Text.LOCATION_NAME),
                    color = AarpTheme.color.primaryDeepInk,
                    style = AarpTheme.typography.subHeadlineBold
                )
            }
            if (address.isNotEmpty()) SubHeadlineText(address, EventsTestTag.Text.EVENT_ADDRESS)
        }
    )
}

@Composable
fun InPersonHybridEventTypeText(text: String) {
    // Empty text renders nothing, icon included.
    if (text.isNotEmpty()) {
        // Multi-line text keeps the icon at the top instead of centering it
        val verticalAlignment = if (text.contains("\n")) Alignment.Top else Alignment.CenterVertically
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = verticalAlignment
            ) {
                EventIcon(R.drawable.ic_event_location, AarpTheme.color.primaryPebble)
                // Keeps a fixed gap between icon and text whichever vertical alignment applies.
                Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing8))
                SubHeadlineText(text, EventsTestTag.Text.EVENT_ADDRESS)
            }
        }
    }
}

@Preview
@Composable
private fun InPersonEventTypeTextPreview() {
    AppTheme {
        InPersonHybridEventTypeText("Saturday, 6pm-9pm")
    }
}

@Preview
@Composable
private fun OnlineEventTypeTextPreview() {
    AppTheme {
        OnlineEventTypeText("San Francisco, CA")
    }
}

@Preview
@Composable
private fun OnlineEventTypeTextDetailPreview() {
    AppTheme {
        // With useContentSection set, this preview shows the uppercased footnote-style label above
        // the scope line.
        OnlineEventTypeText(
            scope = "San Francisco, CA",
            useContentSection = true
        )
    }
}

@Preview
@Composable
private fun InPersonEventTypeTextDetailPreview() {
    AppTheme {
        InPersonEventDetailText(
            text = "IN-PERSON",
            locationName = "Primary Location",
            address = "employedLocation.address"
        )
    }
}
