/*
 * Renders an event's date and time as an icon-led section built on EventContentSection, in two
 * layouts. The detail layout has a fixed date-and-time label in the title slot. Its content slot
 * stacks the date, an optional time and an italic local-timezone notice. The compact layout puts
 * the date in the title slot and the time in the content slot, dropping either one when it is
 * empty. Each text carries an EventsTestTag value so UI tests can find it.
 */
package com.dormevel.app.screens.eventdetails.components

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.designsystem.theme.AppTheme
import com.dormevel.app.screens.events.components.EventContentSection
import com.dormevel.app.screens.events.components.EventsTestTag
import com.dormevel.app.screens.events.components.SubHeadlineText

/**
 * Only the time is conditional here, so an empty date still produces an empty date line.
 */
@Composable
fun EventDetailDateAndTimeRow(
    date: String,
    time: String,
) {
    // The icon's contentDescription and the title text read the same string resource.
    EventContentSection(
        icon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_event_details_date_and_time),
                contentDescription = stringResource(id = R.string.content_description_event_date_and_time)
            )
        },
        title = {
            Text(text = stringResource(id = R.string.content_description_event_date_and_time))
        },
        content = {
            SubHeadlineText(
                text = date,
                testTag = EventsTestTag.Text.EVENT_DATE
            )
            if (time.isNotEmpty()) {
                // When time is empty this line is skipped, and the timezone notice sits directly
                // under the date.
                SubHeadlineText(
                    text = time,
                    testTag = EventsTestTag.Text.EVENT_TIME
                )
            }
            Text(
                text = stringResource(id = R.string.text_times_are_displayed_in_your_local_timezone),
                modifier = Modifier.testTag(EventsTestTag.Text.EVENT_TIMEZONE),
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.footNote.copy(
                    fontStyle = FontStyle.Italic
                )
            )
        }
    )
}

/**
 * This layout has no timezone notice, and both fields are optional, so with both empty only the
 * icon remains.
 */
@Composable
fun EventDateAndTimeRow(
    date: String,
    time: String,
) {
    EventContentSection(
        icon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_event_details_date_and_time),
                contentDescription = stringResource(id = R.string.content_description_event_date_and_time)
            )
        },
        title = {
            if (date.isNotEmpty()) {
                // The date fills the title slot here instead of a fixed label.
                SubHeadlineText(
                    text = date,
                    testTag = EventsTestTag.Text.EVENT_DATE
                )
            }
        },
        content = {
            if (time.isNotEmpty()) {
                SubHeadlineText(
                    text = time,
                    testTag = EventsTestTag.Text.EVENT_TIME
                )
            }
        }
    )
}

/**
 * The previews pass preformatted strings, and both composables show them verbatim without parsing.
 */
@Preview
@Composable
fun EventDetailDateAndTimeRowPreview() {
    AppTheme {
        EventDetailDateAndTimeRow(
            date = "Saturday, June 1",
            time = "10:00 AM - 12:00 PM"
        )
    }
}

@Preview
@Composable
fun EventDateAndTimeRowPreview() {
    AppTheme {
        EventDateAndTimeRow(
            date = "Saturday, June 1",
            time = "10:00 AM - 12:00 PM"
        )
    }
}
