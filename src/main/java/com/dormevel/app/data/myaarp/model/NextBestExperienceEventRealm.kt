package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Realm needs the empty primary constructor, so every property has an initializer. An object made
 * with it has every scalar field null and the string lists empty.
 */
public open class NextBestExperienceEventRealm() : RealmObject {
    public var id: String? = null

    public var initiativeEventType: String? = null

    public var publishOnStatePage: String? = null

    public var publicTitle: String? = null

    /**
     * Defaults to an empty list, not null, so callers can iterate without a null check.
     */
    public var publishToState: RealmList<String> = realmListOf()

    public var categoryTags: RealmList<String> = realmListOf()

    public var location: String? = null

    public var userRegistrationStatus: String? = null

    public var eventUrl: String? = null

    public var eventTitle: String? = null

    public var memberOnlyEvent: Boolean? = null

    public var eventDescription: String? = null

    public var imageAlt: String? = null

    public var imageUrl: String? = null

    public var streetAddress1: String? = null

    public var city: String? = null

    public var state: String? = null

    public var stateCode: String? = null

    public var postalCode: String? = null

    public var countryCode: String? = null

    public var plannerFirstName: String? = null

    public var plannerLastName: String? = null

    public var plannerEmail: String? = null

    public var plannerCompany: String? = null

    public var plannerStatus: String? = null

    public var eventId: String? = null

    /**
     * Through the secondary constructor an unset date is stored as 0L, which cannot be told apart
     * from a real zero timestamp.
     */
    public var eventStartDate: Long? = null

    public var eventEndDate: Long? = null

    public var timezone: String? = null

    /**
     * Through the secondary constructor both coordinates default to 0.0, which is a valid point. A
     * missing location cannot be told apart from one at 0.0, 0.0.
     */
    public var longitude: Double? = null

    public var latitude: Double? = null

    public var registrationRequired: Boolean? = null

    public var eventRegistrationUrl: String? = null

    public var activeEvent: Boolean? = null

    public var eventCode: String? = null

    public var cta: String? = null

    public var aarpLocalUrl: String? = null

    public var eventStatus: String? = null

    public var registrationStatus: String? = null

    public var registrationDeadline: Long? = null

    public var federatedId: String? = null

    public var sourceCategories: String? = null

    public var sourceId: String? = null

    public var sourceName: String? = null

    public var modifiedOn: Long? = null

    public var hideFieldsOnEventCalendar: String? = null

    public var userNotificationOn: Boolean? = null

    public var cost: String? = null

    /**
     * Unlike the other lists this one is nullable, and the secondary constructor passes a null
     * argument through unchanged.
     */
    public var userCallToActions: RealmList<NextBestExperienceEventUserCallToActionRealm>? = realmListOf()

    public var phoneNumber: String? = null

    /**
     * Apart from userCallToActions, every field set here gets a non-null value, so objects built
     * this way never hold null scalars. Parameter order differs from property order and many
     * parameters share the type String. Callers should use named arguments, since a positional
     * mix-up compiles silently.
     */
    public constructor(
        activeEvent: Boolean = false,
        categoryTags: RealmList<String> = realmListOf(),
        cta: String = "",
        eventCode: String = "",
        eventEndDate: Long = 0L,
        eventRegistrationUrl: String = "",
        eventStartDate: Long = 0L,
        eventStatus: String = "",
        eventTitle: String = "",
        eventUrl: String = "",
        federatedId: String = "",
        imageUrl: String = "",
        initiativeEventType: String = "",
        location: String = "",
        latitude: Double = 0.0,
        longitude: Double = 0.0,
        memberOnlyEvent: Boolean = false,
        modifiedOn: Long = 0L,
        plannerCompany: String = "",
        plannerEmail: String = "",
        plannerFirstName: String = "",
        plannerLastName: String = "",
        plannerStatus: String = "",
        publicTitle: String = "",
        publishOnStatePage: String = "",
        publishToState: RealmList<String> = realmListOf(),
        registrationDeadline: Long = 0L,
        registrationRequired: Boolean = false,
        registrationStatus: String = "",
        sourceCategories: String = "",
        sourceId: String = "",
        sourceName: String = "",
        userRegistrationStatus: String = "",
        timezone: String = "",
        userCallToActions: RealmList<NextBestExperienceEventUserCallToActionRealm>? = realmListOf(),
        userNotificationOn: Boolean = false,
        hideFieldsOnEventCalendar: String = "",
        city: String = "",
        countryCode: String = "",
        eventDescription: String = "",
        phoneNumber: String = "",
        postalCode: String = "",
        state: String = "",
        stateCode: String = "",
        streetAddress1: String = "",
        cost: String = "",
        aarpLocalUrl: String = "",
        id: String = "",
        eventId: String = "",
        imageAlt: String = "",
    ) : this() {
        // Each assignment touches only its own property, so their order does not matter.
        this.id = id
        this.initiativeEventType = initiativeEventType
        this.publishOnStatePage = publishOnStatePage
        this.publicTitle = publicTitle
        this.publishToState = publishToState
        this.categoryTags = categoryTags
        this.location = location
        this.userRegistrationStatus = userRegistrationStatus
        this.eventUrl = eventUrl
        this.eventTitle = eventTitle
        this.memberOnlyEvent = memberOnlyEvent
        this.eventDescription = eventDescription
        this.imageAlt = imageAlt
        this.imageUrl = imageUrl
        this.streetAddress1 = streetAddress1
        this.city = city
        this.state = state
        this.stateCode = stateCode
        this.postalCode = postalCode
        this.countryCode = countryCode
        this.plannerFirstName = plannerFirstName
        this.plannerLastName = plannerLastName
        this.plannerEmail = plannerEmail
        this.plannerCompany = plannerCompany
        this.plannerStatus = plannerStatus
        this.eventId = eventId
        this.eventStartDate = eventStartDate
        this.eventEndDate = eventEndDate
        this.timezone = timezone
        this.longitude = longitude
        this.latitude = latitude
        this.registrationRequired = registrationRequired
        this.eventRegistrationUrl = eventRegistrationUrl
        this.activeEvent = activeEvent
        this.eventCode = eventCode
        this.cta = cta
        this.aarpLocalUrl = aarpLocalUrl
        this.eventStatus = eventStatus
        this.registrationStatus = registrationStatus
        this.registrationDeadline = registrationDeadline
        this.federatedId = federatedId
        this.sourceCategories = sourceCategories
        this.sourceId = sourceId
        this.sourceName = sourceName
        this.modifiedOn = modifiedOn
        this.hideFieldsOnEventCalendar = hideFieldsOnEventCalendar
        this.userNotificationOn = userNotificationOn
        this.cost = cost
        this.userCallToActions = userCallToActions
        this.phoneNumber = phoneNumber
    }
}
