/*
 * Stores five composable lambdas as object fields, so each is created once and reused: the
 * calendar icon in two tints, the uppercase date-and-time heading, and two date-and-time rows
 * filled with fixed sample strings.
 */
package com.dormevel.app.screens.eventdetails.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.events.components.EventIcon
import com.dormevel.app.screens.events.components.EventsTestTag
import com.dormevel.app.screens.events.components.FootNoteUcBlackText
import java.util.Locale

object ComposableSingletonsEventDetailDateAndTimeRowKt {
    internal val `lambda-1`: @Composable () -> Unit = { EventIcon(R.drawable.ic_event_calendar, AarpTheme.color.primaryDeepInk) }

    /**
     * Locale.ROOT keeps the uppercased heading the same whatever the device locale, avoiding
     * language-specific case rules.
     */
    internal val `lambda-2`: @Composable () -> Unit = { FootNoteUcBlackText(stringResource(R.string.title_date_and_time).uppercase(Locale.ROOT), EventsTestTag.Title.EVENT_DATE_AND_TIME) }

    /**
     * Unlike lambda-1, passes Color.Unspecified rather than the theme's deep ink color.
     */
    internal val `lambda-3`: @Composable () -> Unit = { EventIcon(R.drawable.ic_event_calendar, Color.Unspecified) }

    internal val `lambda-4`: @Composable () -> Unit = { EventDetailDateAndTimeRow("Monday, January 29, 2024", "7:00 pm – 8:00 pm ET") }

    internal val `lambda-5`: @Composable () -> Unit = { EventDateAndTimeRow("Monday, January 29, 2024", "7:00 pm – 8:00 pm ET") }
}
