/*
 * A flat search-result record whose nullable fields cover articles, offers and events, with event
 * display flags derived in the class body. Those flags are computed once when an instance is
 * constructed, and copy() recomputes them because it calls the constructor.
 */
package com.dormevel.app.data.globalsearch.model

import com.dormevel.app.common.core.extensions.equalsIgnoreCase
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.designsystem.components.completeAddress
import com.dormevel.app.data.events.EventUtils

data class GlobalRaw(
    val title: String? = null,
    val ogType: String? = null,
    val headline: String? = null,
    val ogImage: List<String>? = null,
    val aarpSource: String? = null,
    val description: String? = null,
    val mobileUri: String? = null,
    val isMembersOnlyAccess: String? = null,
    val aarpTags: List<String>? = null,
    val commonType: String? = null,
    val orderingId: Long? = null,
    val primaryId: String? = null,
    val aarpCategories: List<String>? = null,
    val estimatedPublishDate: Long? = null,
    val articleId: String? = null,
    val publicationMonth: String? = null,
    val publicationCategory: String? = null,
    val publicationRoot: String? = null,
    val type: String? = null,
    val isArticle: String? = null,
    val dbrOfferId: String? = null,
    val dbrCategory: List<String>? = null,
    val eventLocation: String? = null,
    val eventUrl: String? = null,
    val eventSourceId: String? = null,
    val eventFederatedId: String? = null,
    val longitude: Double? = null,
    val location: String? = null,
    val eventState: String? = null,
    val eventSourceCategories: List<String>? = null,
    val eventSourceCategory: String? = null,
    val eventAddress: String? = null,
    val categories: List<String>? = null,
    val eventTimezone: String? = null,
    val eventCity: String? = null,
    val state: String? = null,
    val city: String? = null,
    val eventStartDate: String? = null,
    val eventPostalCode: String? = null,
    val eventSourceName: String? = null,
    val eventEndDate: String? = null,
    val latitude: Double? = null,
    val eventPublishToState: String? = null,
    val eventPublicTitle: String? = null,
    val eventType: String? = null,
    val eventPlannerStatus: String? = null,
    val registrationDeadline: Long? = null,
    val userRegistrationStatus: String? = null,
    val eventRegistrationUrl: String? = null,
    val registrationStatus: String? = null,
    val eventId: String? = null,
    val eventCode: String? = null
) {

    // Matches "REGISTERED" regardless of case. A null status makes the safe call produce null,
    // which is passed to orFalse.
    val isUserRegistered: Boolean =
        (userRegistrationStatus?.equalsIgnoreCase("REGISTERED")).orFalse()

    // Online, in-person and hybrid classification is read only from eventType, through EventUtils.
    val isOnlineEvent : Boolean = EventUtils.isOnlineEvent(eventType)
    val onlineTitle: String = EventUtils.getOnlineTitle(eventPlannerStatus, eventPublishToState)

    val isInPersonEvent : Boolean = EventUtils.isInPersonEvent(eventType)

    val isHybridEvent : Boolean = EventUtils.isHybridEvent(eventType)

    // Properties declared in the body, like this one, are not part of equals, hashCode, toString
    // or component functions. Those use only the constructor fields.
    val shortAddress: String = completeAddress(
        eventLocation,
        eventCity,
        eventState,
    )

    // The match is case-sensitive, unlike the registration check above. A null eventPlannerStatus
    // gives false, because Kotlin's nullable String equals returns false for null against a
    // non-null string.
    val isEventFull: Boolean = eventPlannerStatus.equals("Closed")

    val isAarpEvent: Boolean = EventUtils.isAarpEvent(eventSourceName)

    val showRegisterByText: Boolean = EventUtils.shouldShowRegisterByText(registrationDeadline)

    // Initializers run in declaration order, so this must stay below isUserRegistered. Placed
    // above it, this would read the default false.
    val isRegistered: Boolean = isUserRegistered

}
