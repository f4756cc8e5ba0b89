/*
 * Renders the sticky header for one date group of cards. The entry's date key is turned into epoch
 * milliseconds and formatted with a pattern of weekday name, month name and two-digit day.
 */
package com.dormevel.app.screens.events

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.dormevel.app.common.core.utils.DateUtils
import com.dormevel.app.screens.events.components.EventCardUi

import java.time.LocalDate

private class DateStickyHeader(
    private val entry: Map.Entry<LocalDate, List<EventCardUi>>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        StickyHeaderItem(
            headerText = DateUtils.toDateFormat(
                DateUtils.run { entry.key.toEpochMillis() },
                "EEEE, MMMM dd",
            ),
        )
    }
}
