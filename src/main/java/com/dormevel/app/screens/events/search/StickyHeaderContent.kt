/*
 * Draws the sticky header for one date group. The entry's LocalDate key is converted to epoch
 * milliseconds, then formatted with pattern EEEE, MMMM dd, which gives the full weekday name, the
 * full month name and a two-digit day.
 */
package com.dormevel.app.screens.events.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dormevel.app.common.core.utils.DateUtils
import com.dormevel.app.screens.events.StickyHeaderItem
import com.dormevel.app.screens.events.components.EventCardUi
import java.time.LocalDate

class StickyHeaderContent(private val entry: Map.Entry<LocalDate, List<EventCardUi>>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, headerIndex: Int) {
        StickyHeaderItem(
            DateUtils.toDateFormat(
                DateUtils.run { entry.key.toEpochMillis() },
                "EEEE, MMMM dd"
            )
        )
    }
}
