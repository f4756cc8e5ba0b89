/*
 * Converts between the plain event models and their Realm-persisted counterparts, field by field
 * in both directions. The converters nest: EventDetails and RecommendedEventsDetails convert each
 * event through the Event converters, which in turn convert each call-to-action through the
 * UserCallToAction converters. As a result, a whole response tree converts in one call. Toward
 * Realm, nullable lists become RealmLists and null becomes an empty list. Reading back, Realm
 * lists are mapped into plain Lists.
 */
@file:JvmName("EventDetailsRealmKt")

package com.dormevel.app.data.events.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList

/**
 * Each stored EventRealm is converted eagerly with map, so the result is a detached List that no
 * longer tracks the Realm list.
 */
public fun EventDetailsRealm.fromRealm(): EventDetails = EventDetails(
    duration = duration,
    errorMessage = errorMessage,
    eventCount = eventCount,
    events = events.map { eventRealm -> eventRealm.fromRealm() },
    limit = limit,
    message = message,
    offset = offset,
    status = status,
    statusCode = statusCode
)

/**
 * Null entries are dropped before conversion and a null list becomes empty: events [a, null, b]
 * stores two events, and both null and empty read back as an empty list.
 */
public fun EventDetails.toRealm(): EventDetailsRealm = EventDetailsRealm(
    duration = duration,
    errorMessage = errorMessage,
    eventCount = eventCount,
    events = events?.filterNotNull()?.map { event -> event.toRealm() }?.toRealmList() ?: realmListOf(),
    limit = limit,
    message = message,
    offset = offset,
    status = status,
    statusCode = statusCode
)

/**
 * Realm lists such as categoryTags are passed straight through because a RealmList is a List. Only
 * userCallToActions needs per-element conversion.
 */
public fun EventRealm.fromRealm(): Event = Event(
    activeEvent = activeEvent,
    categoryTags = categoryTags,
    cta = cta,
    eventCode = eventCode,
    eventEndDate = eventEndDate,
    eventStartDate = eventStartDate,
    eventStatus = eventStatus,
    eventTitle = eventTitle,
    eventId = eventId,
    eventUrl = eventUrl,
    federatedId = federatedId,
    imageUrl = imageUrl,
    initiativeEventType = initiativeEventType,
    location = location,
    latitude = latitude,
    longitude = longitude,
    memberOnlyEvent = memberOnlyEvent,
    modifiedOn = modifiedOn,
    plannerCompany = plannerCompany,
    plannerStatus = plannerStatus,
    publicTitle = publicTitle,
    publishOnStatePage = publishOnStatePage,
    publishToState = publishToState,
    registrationDeadline = registrationDeadline,
    registrationRequired = registrationRequired,
    registrationStatus = registrationStatus,
    sourceCategories = sourceCategories,
    sourceId = sourceId,
    sourceName = sourceName,
    userRegistrationStatus = userRegistrationStatus,
    timezone = timezone,
    userCallToActions = userCallToActions.map { userCallToActionRealm -> userCallToActionRealm.fromRealm() },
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
)

/**
 * categoryTags, publishToState and userCallToActions turn null into an empty RealmList, so a round
 * trip through Realm changes null into empty for these fields.
 */
public fun Event.toRealm(): EventRealm = EventRealm(
    activeEvent = activeEvent,
    categoryTags = categoryTags?.toRealmList() ?: realmListOf(),
    cta = cta,
    eventCode = eventCode,
    eventEndDate = eventEndDate,
    eventStartDate = eventStartDate,
    eventStatus = eventStatus,
    eventTitle = eventTitle,
    eventId = eventId,
    eventUrl = eventUrl,
    federatedId = federatedId,
    imageUrl = imageUrl,
    initiativeEventType = initiativeEventType,
    location = location,
    latitude = latitude,
    longitude = longitude,
    memberOnlyEvent = memberOnlyEvent,
    modifiedOn = modifiedOn,
    plannerCompany = plannerCompany,
    plannerStatus = plannerStatus,
    publicTitle = publicTitle,
    publishOnStatePage = publishOnStatePage,
    publishToState = publishToState?.toRealmList() ?: realmListOf(),
    registrationDeadline = registrationDeadline,
    registrationRequired = registrationRequired,
    registrationStatus = registrationStatus,
    sourceCategories = sourceCategories,
    sourceId = sourceId,
    sourceName = sourceName,
    userRegistrationStatus = userRegistrationStatus,
    timezone = timezone,
    userCallToActions = userCallToActions?.map { userCallToAction -> userCallToAction.toRealm() }?.toRealmList() ?: realmListOf(),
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
    aarpLocalUrl = aarpLocalUrl
)

/**
 * The call-to-action converters copy the same three fields in both directions, so adding a field
 * means updating both functions.
 */
public fun UserCallToActionRealm.fromRealm(): UserCallToAction = UserCallToAction(
    type = type,
    action = action,
    text = text
)

public fun UserCallToAction.toRealm(): UserCallToActionRealm = UserCallToActionRealm(
    type = type,
    action = action,
    text = text
)

/**
 * Each stored EventDetailsRealm goes through EventDetailsRealm.fromRealm, which also converts its
 * nested events.
 */
public fun RecommendedEventsDetailsRealm.fromRealm(): RecommendedEventsDetails =
    RecommendedEventsDetails(
        events = events.map { eventDetailRealm -> eventDetailRealm.fromRealm() }
    )

/**
 * Here conversion runs before filtering: null entries map to null through ?.toRealm() and are then
 * removed, and a null list stores as empty.
 */
public fun RecommendedEventsDetails.toRealm(): RecommendedEventsDetailsRealm =
    RecommendedEventsDetailsRealm(
        events = events?.map { eventDetails -> eventDetails?.toRealm() }?.filterNotNull()
            ?.toRealmList() ?: realmListOf()
    )
