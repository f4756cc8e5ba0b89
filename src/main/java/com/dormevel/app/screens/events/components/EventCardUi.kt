/*
 * Holds the display fields for one event card, with an optional source Event and AdEntity
 * alongside. Most fields are fixed at construction, but isEventSaved, index and adEntity are vars
 * and can change later. eventTitle is worked out again from publicTitle and title every time it is
 * read.
 */
package com.dormevel.app.screens.events.components

import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.data.events.model.Event
import com.dormevel.app.data.googleads.AdEntity

/**
 * Model for event cards.
 */
data class EventCardUi(
    val categoryName: String,
    val categoryImageUrl: String,
    val title: String,
    val imageUrl: String? = null,
    val imageAlt: String? = null,
    val date: String,
    val time: String,
    val eventType: EventType = EventType.None,
    val registerDate: String = "",
    val isEventFull: Boolean = false,
    val isRegistered: Boolean = false,
    val sourceName: String = "",
    val sourceId: String = "",
    val isAarpEvent: Boolean,
    val showRegisteredByText: Boolean = false,
    val longDate: Long? = null,
    var isEventSaved: Boolean = false,
    val event: Event? = null,
    var index: Int = 0,
    var adEntity: AdEntity? = null,
    val publicTitle: String? = null,
    val formattedDate: String = "",
    val id: String = "",
    val eventCode: String = ""
) {
    /**
     * Not stored in the constructor, so it always reflects the current publicTitle and title
     * values.
     */
    val eventTitle: String
        get() = if (publicTitle.isNotNullOrEmpty()) {
            // The ?: gives a non-null String for the return type, since publicTitle is declared
            // nullable.
            publicTitle ?: ""
        } else {
            // Returned whenever the isNotNullOrEmpty check on publicTitle fails.
            title
        }
}
