/*
 * Converts serialized event DTOs into domain models. The list wrapper maps each entry with the
 * per-event mapper, which in turn maps each call-to-action with its own mapper. Every field copies
 * across unchanged, except the image URL, which passes through processGetActionsImageUrl, and the
 * call-to-action list.
 */
package com.dormevel.app.data.events.dto

import com.dormevel.app.common.core.extensions.processGetActionsImageUrl
import com.dormevel.app.data.events.model.Event
import com.dormevel.app.data.events.model.Events
import com.dormevel.app.data.events.model.UserCallToAction

/**
 * A null events list stays null in the result, an empty list maps to an empty list, and order is
 * kept.
 */
fun EventsDto.toDomainModel(): Events {
    return Events(
        result = events?.map { it.toDomainModel() }
    )
}

/**
 * A null imageUrl or userCallToActions stays null instead of being processed or mapped, and every
 * other field is passed through as is.
 */
fun EventDto.toDomainModel(): Event {
    return Event(
        activeEvent = activeEvent,
        categoryTags = categoryTags,
        eventCode = eventCode,
        eventEndDate = eventEndDate,
        eventRegistrationUrl = eventRegistrationUrl,
        eventStartDate = eventStartDate,
        eventStatus = eventStatus,
        eventTitle = eventTitle,
        eventId = eventId,
        eventUrl = eventUrl,
        federatedId = federatedId,
        imageUrl = imageUrl?.processGetActionsImageUrl(),
        initiativeEventType = initiativeEventType,
        location = location,
        latitude = latitude,
        longitude = longitude,
        plannerEmail = plannerEmail,
        plannerFirstName = plannerFirstName,
        plannerLastName = plannerLastName,
        plannerStatus = plannerStatus,
        publicTitle = publicTitle,
        publishToState = publishToState,
        registrationDeadline = registrationDeadline,
        registrationRequired = registrationRequired,
        registrationStatus = registrationStatus,
        sourceCategories = sourceCategories,
        sourceId = sourceId,
        sourceName = sourceName,
        userRegistrationStatus = userRegistrationStatus,
        timezone = timezone,
        userCallToActions = userCallToActions?.map { userCallToActionDto ->
            userCallToActionDto.toDomainModel()
        },
        userNotificationOn = userNotificationOn,
        hideFieldsOnEventCalendar = hideFieldsOnEventCalendar,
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
        imageAlt = imageAlt,
    )
}

/**
 * Copies type, text and action one to one, with no changes.
 */
fun UserCallToActionDto.toDomainModel(): UserCallToAction {
    return UserCallToAction(
        type = type,
        text = text,
        action = action
    )
}
