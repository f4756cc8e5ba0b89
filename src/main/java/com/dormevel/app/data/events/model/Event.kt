/*
 * Models one event as a data class with all-nullable fields and derives display-ready values from
 * them once, at construction. Body properties are initialized top to bottom, mostly through
 * EventUtils, and later ones such as showMap, alsoListedIn and eventType read values computed
 * above them. getEventDetailsButton then combines the derived flags to pick one EventDetailsButton
 * variant, carrying the URL and, where needed, a formatted deadline.
 */
package com.dormevel.app.data.events.model

import com.dormevel.app.common.core.extensions.commaSeperatedString
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.network.constants.Url
import com.dormevel.app.common.core.utils.DateUtils
import com.dormevel.app.common.designsystem.components.completeAddress
import com.dormevel.app.data.events.EventUtils
import com.dormevel.app.screens.events.components.EventType

/**
 * Every field defaults to null, so any subset can be supplied; copy calls the constructor again,
 * so the derived body values are recomputed from the new fields.
 */
data class Event(
    val id: String? = null,
    val activeEvent: Boolean? = null,
    val categoryTags: List<String>? = null,
    val cta: String? = null,
    val eventCode: String? = null,
    val eventEndDate: Long? = null,
    val eventRegistrationUrl: String? = null,
    val eventStartDate: Long? = null,
    val eventStatus: String? = null,
    val eventTitle: String? = null,
    val eventId: String? = null,
    val eventUrl: String? = null,
    val federatedId: String? = null,
    val imageUrl: String? = null,
    val initiativeEventType: String? = null,
    val location: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val memberOnlyEvent: Boolean? = null,
    val modifiedOn: Long? = null,
    val plannerCompany: String? = null,
    val plannerEmail: String? = null,
    val plannerFirstName: String? = null,
    val plannerLastName: String? = null,
    val plannerStatus: String? = null,
    val publicTitle: String? = null,
    val publishOnStatePage: String? = null,
    val publishToState: List<String>? = null,
    val registrationDeadline: Long? = null,
    val registrationRequired: Boolean? = null,
    val registrationStatus: String? = null,
    val sourceCategories: String? = null,
    val sourceId: String? = null,
    val sourceName: String? = null,
    val userRegistrationStatus: String? = null,
    val timezone: String? = null,
    val userCallToActions: List<UserCallToAction>? = null,
    val userNotificationOn: Boolean? = null,
    val hideFieldsOnEventCalendar: String? = null,
    val city: String? = null,
    val countryCode: String? = null,
    val eventDescription: String? = null,
    val phoneNumber: String? = null,
    val postalCode: String? = null,
    val state: String? = null,
    val stateCode: String? = null,
    val streetAddress1: String? = null,
    val cost: String? = null,
    val aarpLocalUrl: String? = null,
    val modelId: String? = null,
    val txId: String? = null,
    val imageAlt: String? = null,
    val aarpPostedDatetime: Long? = null
) {
    // publicTitle wins only when it is neither null nor empty; for example, publicTitle "" with
    // eventTitle "Walk" gives "Walk", and both null gives "".
    val title: String = if (publicTitle.isNotNullOrEmpty()) publicTitle ?: "" else eventTitle ?: ""
    val isRegistrationRequired: Boolean = registrationRequired.orFalse()
    val isAarpEvent: Boolean = EventUtils.isAarpEvent(sourceName)
    val onlineTitle: String = EventUtils.getOnlineTitle(plannerStatus, publishToState?.joinToString())
    val isUserRegistered: Boolean = EventUtils.isUserRegistered(userRegistrationStatus)
    private val userNotRegistered: Boolean = EventUtils.isUserNotRegistered(userRegistrationStatus)
    val isEventFull: Boolean = EventUtils.isRegistrationClosed(registrationStatus)
    val isInPersonEvent: Boolean = EventUtils.isInPersonEvent(initiativeEventType)
    val isHybridEvent: Boolean = EventUtils.isHybridEvent(initiativeEventType)
    val isOnlineEvent: Boolean = EventUtils.isOnlineEvent(initiativeEventType)
    // Must stay below isOnlineEvent because it reads that value during initialization.
    val showMap: Boolean = EventUtils.showMap(latitude, longitude, isOnlineEvent)
    // A null eventUrl is checked as an empty string; the result only decides between InternalLink
    // and ExternalLink below.
    private val aarpDomainLink: Boolean = Url.hasAarpDomain(eventUrl ?: "")
    val showRegisterByText: Boolean = EventUtils.shouldShowRegisterByText(registrationDeadline)
    // Mirrors isUserRegistered; registerByAllowed likewise mirrors the not-registered status, so
    // an event can have neither flag set.
    val isRegistered: Boolean = isUserRegistered
    private val registerByAllowed: Boolean = userNotRegistered
    private val categoryCount: Int = categoryTags?.size.orZero()
    val category: String = categoryTags?.firstOrNull() ?: ""
    // The first tag becomes category and the rest are listed here; for example, tags Health, Fun
    // and Games give category Health and alsoListedIn built from subList(1, 3), the last two tags,
    // while zero or one tag gives "".
    val alsoListedIn: String = if (categoryCount > 1) {
        categoryTags?.subList(1, categoryCount).commaSeperatedString()
    } else {
        ""
    }
    val shortAddress: String = EventUtils.getShortAddress(location, city, stateCode)
    val fullAddress: String = completeAddress(
        streetAddress1,
        city,
        stateCode,
        postalCode
    )
    // Depends on onlineTitle and shortAddress, so it must stay below both.
    val eventType: EventType = EventUtils.getEventType(
        isOnlineEvent,
        isInPersonEvent,
        isHybridEvent,
        onlineTitle,
        shortAddress
    )

    fun getEventDetailsButton(): EventDetailsButton {
        // Branches are tested in order and the first match wins; a registered user sees Registered
        // even when the event is full, and a full event shows EventFull before any register-by
        // option.
        return when {
            isRegistered -> {
                EventDetailsButton.Registered(eventUrl)
            }
            isEventFull -> {
                EventDetailsButton.EventFull(eventUrl)
            }
            registerByAllowed -> {
                // A null deadline gives empty date text, and eventRegistrationUrl is used only
                // when it is neither null nor empty; otherwise it falls back to eventUrl.
                EventDetailsButton.RegisterBy(
                    registrationDeadline?.let { DateUtils.toDateFormat(it, "EEEE, MMM dd") } ?: "",
                    when {
                        eventRegistrationUrl.isNotNullOrEmpty() -> {
                            eventRegistrationUrl
                        }
                        else -> {
                            eventUrl
                        }
                    }
                )
            }
            // Reached only when the user is neither registered nor flagged as not registered, and
            // the event is not full.
            isOnlineEvent && !isRegistrationRequired -> {
                EventDetailsButton.AttendEvent(
                    eventUrl,
                    DateUtils.toDateFormat(registrationDeadline, "EEEE, MMM dd")
                )
            }
            // Chooses InternalLink only when registration is not required and eventUrl has the
            // domain Url.hasAarpDomain accepts; otherwise the link is external.
            !isRegistrationRequired && aarpDomainLink -> {
                EventDetailsButton.InternalLink(eventUrl)
            }
            else -> {
                EventDetailsButton.ExternalLink(eventUrl)
            }
        }
    }
}
