/*
 * Holds one event record with every field optional, and derives display flags, a short address and
 * a category from those fields when each instance is built.
 */
package com.dormevel.app.data.events.model

import com.dormevel.app.common.core.extensions.extractFirstCategory
import com.dormevel.app.common.designsystem.components.completeAddress
import com.dormevel.app.data.events.EventUtils

data class Raw(
    val eventSourceId: String? = null,
    val title: String? = null,
    val eventFederatedId: String? = null,
    val eventStartDate: String? = null,
    val eventEndDate: String? = null,
    val eventSourceName: String? = null,
    val eventPostalCode: String? = null,
    val categories: List<String>? = null,
    val latitude: Float? = null,
    val longitude: Float? = null,
    val eventPublicTitle: String? = null,
    val eventType: String? = null,
    val eventUrl: String? = null,
    val eventCity: String? = null,
    val eventState: String? = null,
    val eventLocation: String? = null,
    val eventAddress: String? = null,
    val eventPlannerStatus: String? = null,
    val eventPublishToState: String? = null,
    val eventTimezone: String? = null,
    val date: Long? = null,
    val eventSourceCategories: List<String>? = null,
    val isEventSaved: Boolean = false,
    val eventCode: String? = null,
    val eventId: String? = null
) {

    /**
     * Only trailing whitespace is removed; a null id stays null.
     */
    val trimmedEventSourceId: String?
        get() = eventSourceId?.trimEnd()

    /**
     * Returns the first source category, in source order, whose text exactly equals any supplied
     * title, lowercased; e.g. ["Music", "Food"] against titles ["Food"] gives "food".
     */
    fun getCategoryName(categories: List<EventsCategory>): String {
        eventSourceCategories?.forEach { cat ->
            categories.forEach { c ->
                if (c.title == cat) return cat.lowercase()
            }
        }
        // Reached when the source categories are null, empty or match no title.
        return ""
    }

    // Derived values, computed once when the instance is created.
    val isOnlineEvent: Boolean = EventUtils.isOnlineEvent(eventType)
    /**
     * Being body properties, these are left out of equals, hashCode and toString; copy derives
     * them anew from the new instance's fields.
     */
    val onlineTitle: String = EventUtils.getOnlineTitle(eventPlannerStatus, eventPublishToState)
    val isInPersonEvent: Boolean = EventUtils.isInPersonEvent(eventType)
    val isHybridEvent: Boolean = EventUtils.isHybridEvent(eventType)
    val shortAddress: String = completeAddress(eventLocation, eventCity, eventState)
    /**
     * The match is case-sensitive, and a null status gives false.
     */
    val isEventFull: Boolean = eventPlannerStatus.equals("Closed")
    val isAarpEvent: Boolean = EventUtils.isAarpEvent(eventSourceName)
    val category: String = categories.extractFirstCategory()
}
