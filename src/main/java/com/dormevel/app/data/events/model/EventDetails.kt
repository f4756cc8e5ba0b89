/*
 * Holds an events response with count, paging and status fields, and copies an Event onto
 * EventDto. toEventDto passes each property across under the same name and hands each user
 * call-to-action to toUserCallActionDto. Both mappers must stay in step with the DTO constructors.
 */
package com.dormevel.app.data.events.model

import com.dormevel.app.data.events.dto.EventDto
import com.dormevel.app.data.events.dto.UserCallToActionDto

/**
 * Every field is nullable with a null default, and the events list may hold null entries as well
 * as being null itself.
 */
data class EventDetails(
    val duration: Double? = null,
    val errorMessage: String? = null,
    val eventCount: Int? = null,
    val events: List<Event?>? = null,
    val limit: String? = null,
    val message: String? = null,
    val offset: String? = null,
    val status: String? = null,
    val statusCode: String? = null,
)

/**
 * Adding a property to Event or EventDto needs a matching named argument here, or the value is
 * dropped or the call fails to compile.
 */
fun Event.toEventDto(): EventDto =
    EventDto(
        federatedId = federatedId,
        cta = cta,
        categoryTags = categoryTags,
        sourceCategories = sourceCategories,
        eventCode = eventCode,
        eventId = eventId,
        eventEndDate = eventEndDate,
        eventStartDate = eventStartDate,
        eventTitle = eventTitle,
        latitude = latitude,
        longitude = longitude,
        modifiedOn = modifiedOn,
        plannerCompany = plannerCompany,
        sourceId = sourceId,
        sourceName = sourceName,
        timezone = timezone,
        eventStatus = eventStatus,
        userNotificationOn = userNotificationOn,
        memberOnlyEvent = memberOnlyEvent,
        registrationRequired = registrationRequired,
        registrationDeadline = registrationDeadline,
        registrationStatus = registrationStatus,
        userRegistrationStatus = userRegistrationStatus,
        publishToState = publishToState,
        initiativeEventType = initiativeEventType,
        publishOnStatePage = publishOnStatePage,
        plannerStatus = plannerStatus,
        hideFieldsOnEventCalendar = hideFieldsOnEventCalendar,
        publicTitle = publicTitle,
        userCallToActions = userCallToActions?.map { it.toUserCallActionDto() },
        activeEvent = activeEvent,
        location = location,
        imageUrl = imageUrl,
        city = city,
        countryCode = countryCode,
        eventDescription = eventDescription,
        phoneNumber = phoneNumber,
        postalCode = postalCode,
        state = state,
        stateCode = stateCode,
        streetAddress1 = streetAddress1,
        cost = cost,
        aarpLocalUrl = aarpLocalUrl,
        eventUrl = eventUrl,
        eventRegistrationUrl = eventRegistrationUrl,
        imageAlt = imageAlt,
    )

/**
 * Only type, action and text are carried over to the DTO.
 */
fun UserCallToAction.toUserCallActionDto(): UserCallToActionDto =
    UserCallToActionDto(
        type = type,
        action = action,
        text = text,
    )
