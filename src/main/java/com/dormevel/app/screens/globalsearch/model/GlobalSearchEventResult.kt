/*
 * Models event search list rows as either event cards or date headers, each taking its keyId from
 * getUniqueId() unless one is passed in.
 */
package com.dormevel.app.screens.globalsearch.model

import com.dormevel.app.common.core.utils.getUniqueId
import com.dormevel.app.screens.events.components.EventCardUi
import java.time.LocalDate

sealed class GlobalSearchEventResult {
    data class EventItem(val keyId: String = getUniqueId(), val eventCardUi: EventCardUi) :
        GlobalSearchEventResult()

    data class Header(
        val keyId: String = getUniqueId(),
        val localDate: LocalDate,
        val formattedDate: String
    ) : GlobalSearchEventResult()
}
