/*
 * Converts the event-details response objects into their domain models, copying fields one for
 * one. The response mapper calls the event mapper on each element of the events list, so both
 * mappers must be updated together when a field is added to either object or model.
 */
package com.dormevel.app.data.myaarp.dto

import com.dormevel.app.data.myaarp.model.NbxDetailsResponse
import com.dormevel.app.data.myaarp.model.NbxEvent

/**
 * Each scalar field is copied unchanged; a null events list stays null rather than becoming empty,
 * and a present list is mapped element by element in its original order.
 */
fun NbxDetailsResponseDto.toDomainModel(): NbxDetailsResponse = NbxDetailsResponse(
    duration = duration,
    errorMessage = errorMessage,
    eventCount = eventCount,
    events = events?.map { it.toDomainModel() },
    limit = limit,
    message = message,
    offset = offset,
    status = status,
    statusCode = statusCode
)

/**
 * Named arguments pass every event field through as-is, with no conversion or validation, so
 * dates, coordinates and URLs keep whatever form the transfer object held.
 */
fun NbxEventDto.toDomainModel(): NbxEvent = NbxEvent(
    activeEvent = activeEvent,
    categoryTags = categoryTags,
    city = city,
    cta = cta,
    eventCode = eventCode,
    eventEndDate = eventEndDate,
    eventRegistrationUrl = eventRegistrationUrl,
    eventStartDate = eventStartDate,
    eventStatus = eventStatus,
    eventTitle = eventTitle,
    eventUrl = eventUrl,
    federatedId = federatedId,
    hideFieldsOnEventCalendar = hideFieldsOnEventCalendar,
    imageUrl = imageUrl,
    initiativeEventType = initiativeEventType,
    latitude = latitude,
    longitude = longitude,
    memberOnlyEvent = memberOnlyEvent,
    modifiedOn = modifiedOn,
    plannerCompany = plannerCompany,
    plannerEmailAddress = plannerEmailAddress,
    plannerFirstName = plannerFirstName,
    plannerLastName = plannerLastName,
    plannerStatus = plannerStatus,
    postalCode = postalCode,
    publicTitle = publicTitle,
    publishOnStatePage = publishOnStatePage,
    publishToState = publishToState,
    registrationDeadline = registrationDeadline,
    registrationRequired = registrationRequired,
    registrationStatus = registrationStatus,
    sourceCategories = sourceCategories,
    sourceId = sourceId,
    sourceName = sourceName,
    stateCode = stateCode,
    timezone = timezone,
    userCallToActions = userCallToActions,
    userNotificationOn = userNotificationOn,
    userRegistrationStatus = userRegistrationStatus
)
