package com.dormevel.app.data.events

import com.dormevel.app.common.core.extensions.equalsIgnoreCase
import com.dormevel.app.common.core.extensions.isNotNull
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.utils.DateUtils
import com.dormevel.app.common.navigation.containsIgnoreCase
import com.dormevel.app.data.events.model.Event
import com.dormevel.app.data.events.model.EventsCategories
import com.dormevel.app.data.googleads.AdContainerStyle
import com.dormevel.app.data.googleads.AdEntity
import com.dormevel.app.data.googleads.AdPageType
import com.dormevel.app.data.googleads.getGoogleAdUnitId
import com.dormevel.app.screens.events.components.EventCardUi
import com.dormevel.app.screens.events.components.EventType

import java.time.LocalDate

/**
 * Utility class for Events
 */
object EventUtils {

    const val APPROVED_FOR_VCC = "Approved for VCC"

    /**
     * Decides whether an ad goes after the item at [index] and which ad position it takes.
     * With fewer than [EventConstants.AD_INDEX] items the ad goes after the last item,
     * otherwise after every [EventConstants.AD_INDEX]th item.
     * @return pair of (ad should be inserted, ad position)
     */
    fun computeAdPosition(index: Int, count: Int): Pair<Boolean, Int> {
        // Short lists get a single ad after the last item. For example, count 3 and index 3 give
        // (true, 1).
        if (count < EventConstants.AD_INDEX && index == count) {
            return Pair(true, 1)
        }
        // Long lists get an ad after every fifth index up to count. For count 12, indices 5 and 10
        // give positions 1 and 2. Index 0 never qualifies.
        if (count >= EventConstants.AD_INDEX && index > 0 && index % EventConstants.AD_INDEX == 0 && index <= count) {
            return Pair(true, index / EventConstants.AD_INDEX)
        }
        return Pair(false, 0)
    }

    /**
     * Insert [AdEntity] to the EventItem
     * @param count event count of last item in list
     */
    fun EventCardUi.insertAdEntity(count: Int): EventCardUi {
        val (isAdInserted, currentIndex) = computeAdPosition(index, count)
        val paramInContent = AdEntity.getParamInContentWithSuffixPos(currentIndex)
        // Assigned on every call, so an item that no longer qualifies loses any ad it had before.
        adEntity = if (isAdInserted) {
            AdEntity(
                containerStyle = AdContainerStyle.MEDIUM_RECTANGLE,
                unitId = getGoogleAdUnitId(AdPageType.EVENTS),
                paramPos = paramInContent,
                paramLoad = currentIndex,
                paramFluid = "",
                pageName = "NOW: Events_View"
            ).withParamVer("now-sdk")
        } else {
            null
        }
        // Mutates the receiver and returns that same instance. The list updaters below rely on
        // this.
        return this
    }

    /**
     * Returns a [Map] with the [AdEntity] removed from the item at [index].
     */
    fun Map<LocalDate, List<EventCardUi>>.removeAdEntityFromSearchScreen(index: Int): Map<LocalDate, List<EventCardUi>> {
        // Builds new lists with copied items, so the receiver map is left unchanged.
        return mapValues { entry ->
            entry.value.map { event ->
                if (event.index == index) event.copy(adEntity = null) else event
            }
        }
    }

    /**
     * Inserts [AdEntity] at the correct index of the items and returns the same [Map].
     *
     * @param count The total number of items in the map.
     */
    fun updateAdEntityForSearchList(eventList: Map<LocalDate, List<EventCardUi>>, count: Int): Map<LocalDate, List<EventCardUi>> {
        // The mapped result is discarded. Ads are applied only through insertAdEntity mutating
        // each item in place.
        eventList.map { entry ->
            entry.value.map { event ->
                event.insertAdEntity(count)
            }
        }
        return eventList
    }

    /**
     * Tags events coming under today's events in the eventList
     * @param date date of the event
     */
    fun filterTodayEvents(date: LocalDate?): Boolean =
        date != null && date == DateUtils.toLocalDate(DateUtils.currentTimeStamp())

    /**
     * Removes an AdEntity from a [EventCardUi] if it is existed.
     */
    fun LinkedHashMap<LocalDate, List<EventCardUi>>.removeAdEntity(
        index: Int,
    ): LinkedHashMap<LocalDate, List<EventCardUi>> {
        // The mapValues result is discarded. Only the in-place assignment to adEntity takes
        // effect.
        mapValues { entry ->
            entry.value.map { event ->
                if (event.index == index) event.adEntity = null
            }
        }
        return this
    }

    /**
     * Tags events coming under this-week events
     * @param date date of the event
     */
    fun filterThisWeekEvents(date: LocalDate?): Boolean =
        date?.run {
            // Both bounds are inclusive and start from the next day, so today's events are left to
            // filterTodayEvents. A null date gives false.
            date >= DateUtils.toLocalDate(DateUtils.getDateAfterGivenPeriod("day", 1)) &&
                    date <= DateUtils.toLocalDate(DateUtils.getDateAfterGivenPeriod("week", 1))
        } ?: false

    /**
     * Tags events coming under upcoming events
     * @param date date of the event
     */
    fun filterUpcomingEvents(date: LocalDate?): Boolean =
        date?.run {
            // Starts on day 8, right after the this-week window, and runs through six weeks ahead,
            // inclusive.
            date >= DateUtils.toLocalDate(DateUtils.getDateAfterGivenPeriod("day", 8)) &&
                    date <= DateUtils.toLocalDate(DateUtils.getDateAfterGivenPeriod("week", 6))
        } ?: false

    /**
     * Updates the saved status of the given [Event] in the map
     * @param event where event state has changed
     * @param isSaved whether event is saved or not
     */
    fun Map<LocalDate, List<EventCardUi>>.updateMapForSavedStatus(
        event: Event?,
        isSaved: Boolean
    ): LinkedHashMap<LocalDate, List<EventCardUi>> {
        // Returns a new LinkedHashMap that keeps the receiver's key order. Only the bucket for the
        // event's start date is scanned. A null event or start date matches no key, so the result
        // is an unchanged copy.
        return LinkedHashMap(mapValues { entry ->
            if (entry.key == event?.eventStartDate?.let { DateUtils.toLocalDate(it) }) {
                entry.value.map { eventUi ->
                    if (eventUi.id == event?.eventId) {
                        eventUi.copy(isEventSaved = isSaved)
                    } else {
                        eventUi
                    }
                }
            } else {
                entry.value
            }
        }.toMutableMap())
    }

    /**
     * Returns the count of items in [Map], optionally adding 1 if [recommendedEvent] is not null.
     *
     * @param recommendedEvent The recommended event to be included in the count. Defaults to null.
     *
     * @return The total count of items in the map, including [recommendedEvent] if it is not null.
     */
    fun getEventCount(eventList: Map<LocalDate, List<EventCardUi>>, recommendedEvent: EventCardUi? = null): Int {
        // For example, buckets of 2 and 3 items plus a recommended event give 6.
        var count = eventList.values.sumOf { it.size }
        if (recommendedEvent.isNotNull()) {
            count++
        }
        return count
    }

    /**
     * Assigns sequential indices to all items in the map,
     * starting after the index of [recommendedEvent] (or 0 if there is none).
     */
    fun Map<LocalDate, List<EventCardUi>>.updateItemIndex(recommendedEvent: EventCardUi?) {
        // Indices are 1-based and continue after the recommended event, following map iteration
        // order. With a recommended index of 1 and three items, the items get 2, 3 and 4. These
        // are the indices computeAdPosition compares against count.
        var count: Int = recommendedEvent?.index ?: 0
        for (i in this) {
            for (eventItem in i.value) {
                count += 1
                eventItem.index = count
            }
        }
    }

    /**
     * Inserts [AdEntity] at the correct index of the items and returns the same map.
     *
     * @param count The total number of items.
     */
    fun updateAdEntityForList(eventList: Map<LocalDate, List<EventCardUi>>, count: Int):
            LinkedHashMap<LocalDate, List<EventCardUi>> {
        eventList.map { entry ->
            entry.value.map { event ->
                event.insertAdEntity(count)
            }
        }
        // Throws ClassCastException unless the caller passes a LinkedHashMap. The same map
        // instance is returned.
        return eventList as LinkedHashMap<LocalDate, List<EventCardUi>>
    }

    /**
     * Extension function to convert [Event] into [EventCardUi]
     * @param eventCategories : [EventsCategories] API response for categories
     * @return [EventCardUi]
     */
    fun Event.toEventCardUi(eventCategories: EventsCategories?) = EventCardUi(
        categoryName = category,
        categoryImageUrl = eventCategories?.getCategoryIconUrl(category).orEmpty(),
        title = title,
        imageUrl = imageUrl,
        imageAlt = imageAlt,
        date = DateUtils.toDateFormat(eventStartDate, "EEEE, MMMM dd"),
        time = DateUtils.getTimeStringWithTimezone(eventStartDate, eventEndDate),
        eventType = eventType,
        registerDate = DateUtils.toDateFormat(registrationDeadline, "EEEE, MMM dd"),
        isEventFull = isEventFull,
        isRegistered = isRegistered,
        sourceName = sourceName.orEmpty(),
        sourceId = sourceId.orEmpty(),
        isAarpEvent = isAarpEvent,
        showRegisteredByText = showRegisterByText,
        event = this,
        publicTitle = publicTitle.orEmpty(),
        id = eventId.orEmpty(),
        eventCode = eventCode.orEmpty(),
        longDate = eventStartDate
    )

    /**
     * Determines if registration deadline text should be shown
     * @param registrationDeadLine: Long
     * @return Boolean
     */
    fun shouldShowRegisterByText(registrationDeadLine: Long?): Boolean =
        registrationDeadLine.isNotNull()

    /**
     * Check user has registered with the event
     */
    fun isUserRegistered(userRegistrationStatus: String?): Boolean {
        // A null status counts as not registered. The comparison ignores case.
        return userRegistrationStatus?.equalsIgnoreCase(EventConstants.ACCEPTED).orFalse()
    }

    /**
     * Check user has not registered with the event
     */
    fun isUserNotRegistered(userRegistrationStatus: String?): Boolean {
        // A null status yields true.
        return !isUserRegistered(userRegistrationStatus)
    }

    /**
     * Checks if [eventType] contains online type
     */
    fun isOnlineEvent(eventType: String?): Boolean {
        // Case-insensitive substring match, so any type containing "virtual" qualifies.
        return eventType?.contains(EventConstants.VIRTUAL, true).orFalse()
    }

    /**
     * Checks if [eventType] contains in person type
     */
    fun isInPersonEvent(eventType: String?): Boolean {
        return eventType?.contains(EventConstants.IN_PERSON_ONLY, true).orFalse()
    }

    /**
     * Checks if [eventType] contains hybrid event type
     */
    fun isHybridEvent(eventType: String?): Boolean {
        return eventType?.contains(EventConstants.HYBRID, true).orFalse()
    }

    /**
     * Returns a formatted registration deadline string.
     */
    fun getRegistrationDeadline(date: Long?): String? {
        return date?.let {
            DateUtils.toDateFormat(it, "EEEE, MMM dd")
        }
    }

    /**
     * Retrieves the event type based on the provided properties.
     *
     * @param isOnline Indicates if the event is online.
     * @param isInPerson Indicates if the event is in person.
     * @param isHybrid Indicates if the event is hybrid.
     * @param onlineTitle The title for online events.
     * @param shortAddress The address for in person or hybrid events.
     * @return An [EventType] representing the event's type and associated data.
     */
    fun getEventType(
        isOnline: Boolean,
        isInPerson: Boolean,
        isHybrid: Boolean,
        onlineTitle: String?,
        shortAddress: String?
    ): EventType {
        // Order decides ties: when several flags are true, online wins over in-person, and
        // in-person wins over hybrid.
        return when {
            isOnline -> EventType.Online(onlineTitle)
            isInPerson -> EventType.InPerson(address = shortAddress.orEmpty())
            isHybrid -> EventType.Hybrid(address = shortAddress.orEmpty(), regionalScope = onlineTitle.orEmpty())
            else -> EventType.None
        }
    }

    /**
     * Returns a formatted string representing the title for online events.
     *
     * @param eventPlanningStatus The planning status of the event.
     * @param publishToState The state where the event is published.
     * @return A string representing the event title, either "Nationwide" or "Statewide".
     */
    fun getOnlineTitle(eventPlanningStatus: String?, publishToState: String?): String {
        return when {
            // VCC approval overrides any state restriction.
            eventPlanningStatus?.containsIgnoreCase(APPROVED_FOR_VCC).orFalse() -> "Nationwide"
            // Any non-blank state value that does not contain "All States" (ignoring case) is
            // treated as a single-state event. A null or blank value falls through to Nationwide.
            !publishToState.isNullOrBlank() && !publishToState.containsIgnoreCase("All States") -> "Statewide"
            else -> "Nationwide"
        }
    }

    /**
     * Formats the planner's full name if [firstName] or [lastName] has a non-null or non-blank value.
     * If both are null or blank, an empty string is returned.
     */
    fun getPlannerName(firstName: String?, lastName: String?): String {
        // Blank parts are dropped, so no stray space appears. For example, ("First", " ") gives
        // "First", and (null, null) gives "".
        return listOfNotNull(
            firstName?.takeIf { it.isNotBlank() },
            lastName?.takeIf { it.isNotBlank() }
        ).joinToString(" ")
    }

    /**
     * Formats [location], [city], and [state] into a single String for display.
     */
    fun getShortAddress(location: String? = null, city: String? = null, state: String? = null): String {
        return buildString {
            if (location.isNotNullOrEmpty()) {
                append(location)
            }
            // The line break is added only when something follows the location.
            if (location.isNotNullOrEmpty() && (city.isNotNullOrEmpty() || state.isNotNullOrEmpty())) {
                append("\n")
            }
            // At most one of these three branches appends. For example, location "Hall", city
            // "Austin" and state "TX" give "Hall\nAustin, TX".
            if (city.isNotNullOrEmpty() && state.isNotNullOrEmpty()) {
                append("%s, %s".format(city, state))
            }
            if (state.isNullOrEmpty() && city.isNotNullOrEmpty()) {
                append(city)
            }
            if (city.isNullOrEmpty() && state.isNotNullOrEmpty()) {
                append(state)
            }
        }
    }

    /**
     * Determines if the Map options should be shown based on the provided coordinates and online event status.
     */
    fun showMap(latitude: Double?, longitude: Double?, isOnlineEvent: Boolean): Boolean {
        // A coordinate of exactly 0.0 is treated as missing, so the map is hidden.
        return latitude != null && latitude != 0.0 &&
                longitude != null && longitude != 0.0 &&
                !isOnlineEvent
    }

    /**
     * Checks if the user is visible on considering the event planning status and state information of both user and event.
     */
    fun isEventVisibleForUserState(
        eventPlanningStatus: String?,
        publishToState: List<String>?,
        userState: String
    ): Boolean {
        // VCC-approved events are visible in every state.
        return if (eventPlanningStatus?.containsIgnoreCase(APPROVED_FOR_VCC).orFalse()) {
            true
        } else if (publishToState.isNullOrEmpty()) {
            true
        } else {
            val isAllState = publishToState.any {
                it.equalsIgnoreCase(EventConstants.ALL_STATES)
            }

            // An empty user state sees every event.
            if (isAllState || userState.isEmpty()) {
                true
            } else {
                publishToState.any {
                    // Entries are trimmed before comparing, but userState is compared as given,
                    // ignoring case.
                    it.trim().equalsIgnoreCase(userState)
                }
            }
        }
    }

    /**
     * Checks if the event is AARP event
     */
    fun isAarpEvent(sourceName: String?): Boolean =
        !sourceName?.equalsIgnoreCase(EventConstants.AMERICAN_TOWNS).orFalse()

    /**
     * Checks if the event registration is closed
     */
    fun isRegistrationClosed(registrationStatus: String?): Boolean =
        registrationStatus == EventConstants.CLOSED

    /**
     * Removes prefix `event-` from the [Event.eventCode]
     * @param input [Event.eventCode]
     * @return String
     */
    fun removeEventPrefix(input: String) = input.removePrefix("event-")

    private fun DateUtils.toLocalDate(timestamp: Long): LocalDate = with(this) { timestamp.toLocalDate() }


}
