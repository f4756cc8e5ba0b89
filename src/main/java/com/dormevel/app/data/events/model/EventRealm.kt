package com.dormevel.app.data.events.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Realm-persisted event record. Every scalar field is nullable, so readers must handle any field
 * being absent. The list fields start empty rather than null.
 */
open class EventRealm : RealmObject {
    var activeEvent: Boolean? = null
    var categoryTags: RealmList<String> = realmListOf<String>()
    var cta: String? = null
    var eventCode: String? = null
    var eventEndDate: Long? = null
    var eventRegistrationUrl: String? = null
    var eventStartDate: Long? = null
    var eventStatus: String? = null
    var eventTitle: String? = null
    var eventUrl: String? = null
    var federatedId: String? = null
    var eventId: String? = null
    var imageUrl: String? = null
    var initiativeEventType: String? = null
    var location: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var memberOnlyEvent: Boolean? = null
    var modifiedOn: Long? = null
    var plannerCompany: String? = null
    var plannerEmail: String? = null
    var plannerFirstName: String? = null
    var plannerLastName: String? = null
    var plannerStatus: String? = null
    var publicTitle: String? = null
    var publishOnStatePage: String? = null
    /**
     * The type is inferred from realmListOf as RealmList<String>, the same as the explicitly typed
     * categoryTags. An explicit type keeps that visible if the initializer changes.
     */
    var publishToState = realmListOf<String>()
    var registrationDeadline: Long? = null
    var registrationRequired: Boolean? = null
    var registrationStatus: String? = null
    var sourceCategories: String? = null
    var sourceId: String? = null
    var sourceName: String? = null
    var userRegistrationStatus: String? = null
    var timezone: String? = null
    /**
     * Holds UserCallToActionRealm objects rather than plain strings. Code that changes this list
     * must handle those objects as Realm-managed values.
     */
    var userCallToActions: RealmList<UserCallToActionRealm> = realmListOf<UserCallToActionRealm>()
    var userNotificationOn: Boolean? = null
    var hideFieldsOnEventCalendar: String? = null

    var city: String? = null
    var countryCode: String? = null
    var eventDescription: String? = null
    var phoneNumber: String? = null
    var postalCode: String? = null
    var state: String? = null
    var stateCode: String? = null
    var streetAddress1: String? = null
    var cost: String? = null
    var aarpLocalUrl: String? = null

    // Empty constructor required by Realm
    constructor()

    /**
     * Delegates to the empty constructor so every property initializer runs first, then overwrites
     * each field. Every default here matches that field's initializer, so an omitted argument
     * leaves the same value the empty constructor gives: null for scalars, an empty list for
     * lists.
     */
    constructor(
        activeEvent: Boolean? = null,
        categoryTags: RealmList<String> = realmListOf<String>(),
        cta: String? = null,
        eventCode: String? = null,
        eventEndDate: Long? = null,
        eventRegistrationUrl: String? = null,
        eventStartDate: Long? = null,
        eventStatus: String? = null,
        eventTitle: String? = null,
        eventUrl: String? = null,
        federatedId: String? = null,
        eventId: String? = null,
        imageUrl: String? = null,
        initiativeEventType: String? = null,
        location: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        memberOnlyEvent: Boolean? = null,
        modifiedOn: Long? = null,
        plannerCompany: String? = null,
        plannerEmail: String? = null,
        plannerFirstName: String? = null,
        plannerLastName: String? = null,
        plannerStatus: String? = null,
        publicTitle: String? = null,
        publishOnStatePage: String? = null,
        publishToState: RealmList<String> = realmListOf<String>(),
        registrationDeadline: Long? = null,
        registrationRequired: Boolean? = null,
        registrationStatus: String? = null,
        sourceCategories: String? = null,
        sourceId: String? = null,
        sourceName: String? = null,
        userRegistrationStatus: String? = null,
        timezone: String? = null,
        userCallToActions: RealmList<UserCallToActionRealm> = realmListOf(),
        userNotificationOn: Boolean? = null,
        hideFieldsOnEventCalendar: String? = null,
        city: String? = null,
        countryCode: String? = null,
        eventDescription: String? = null,
        phoneNumber: String? = null,
        postalCode: String? = null,
        state: String? = null,
        stateCode: String? = null,
        streetAddress1: String? = null,
        cost: String? = null,
        aarpLocalUrl: String? = null,
    ) : this() {
        // Each parameter shadows the property of the same name, so the explicit "this." is what
        // writes the field. Without it the parameter would be assigned to itself and the field
        // would stay null.
        this.activeEvent = activeEvent
        this.categoryTags = categoryTags
        this.cta = cta
        this.eventCode = eventCode
        this.eventEndDate = eventEndDate
        this.eventRegistrationUrl = eventRegistrationUrl
        this.eventStartDate = eventStartDate
        this.eventStatus = eventStatus
        this.eventTitle = eventTitle
        this.eventUrl = eventUrl
        this.federatedId = federatedId
        this.eventId = eventId
        this.imageUrl = imageUrl
        this.initiativeEventType = initiativeEventType
        this.location = location
        this.latitude = latitude
        this.longitude = longitude
        this.memberOnlyEvent = memberOnlyEvent
        this.modifiedOn = modifiedOn
        this.plannerCompany = plannerCompany
        this.plannerEmail = plannerEmail
        this.plannerFirstName = plannerFirstName
        this.plannerLastName = plannerLastName
        this.plannerStatus = plannerStatus
        this.publicTitle = publicTitle
        this.publishOnStatePage = publishOnStatePage
        this.publishToState = publishToState
        this.registrationDeadline = registrationDeadline
        this.registrationRequired = registrationRequired
        this.registrationStatus = registrationStatus
        this.sourceCategories = sourceCategories
        this.sourceId = sourceId
        this.sourceName = sourceName
        this.userRegistrationStatus = userRegistrationStatus
        this.timezone = timezone
        this.userCallToActions = userCallToActions
        this.userNotificationOn = userNotificationOn
        this.hideFieldsOnEventCalendar = hideFieldsOnEventCalendar

        // The address and contact fields are assigned after the event fields, in the same order
        // they are declared.
        this.city = city
        this.countryCode = countryCode
        this.eventDescription = eventDescription
        this.phoneNumber = phoneNumber
        this.postalCode = postalCode
        this.state = state
        this.stateCode = stateCode
        this.streetAddress1 = streetAddress1
        this.cost = cost
        this.aarpLocalUrl = aarpLocalUrl
    }
}
