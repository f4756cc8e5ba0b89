/*
 * Defines a persisted Realm record for one event, holding its schedule, registration, planner,
 * location and user-action data. The empty primary constructor creates an object with only default
 * values. The secondary constructor sets every stored property in one call. Each property is
 * nullable except the two string lists. Unset values differ by field: some default to null, some
 * to empty strings, and some to zero or false.
 */
package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * The empty primary constructor is the no-argument form Realm uses to create objects. Callers can
 * also build a bare instance with it and set properties one at a time.
 */
open class NextBestExperienceEventRealm() : RealmObject {
    /**
     * Realm keys the object by this value. Objects left with the default empty id would all share
     * the same key.
     */
    @PrimaryKey
    var id: String? = ""

    /**
     * This defaults to null, while memberOnlyEvent and registrationRequired default to false. A
     * null check alone therefore does not tell you whether a flag was set.
     */
    var activeEvent: Boolean? = null

    /**
     * Both list properties start as fresh empty lists, so they are never null. Compare
     * userCallToActions, which is nullable.
     */
    var categoryTags: RealmList<String> = realmListOf()

    var cta: String? = null

    var eventCode: String? = null

    var eventDescription: String? = null

    var eventEndDate: Long? = null

    var eventId: String? = null

    /**
     * Calling this() first runs every property initializer, including those declared further down,
     * before the body runs. The body then overwrites each default. For example, eventStartDate is
     * 0 after the initializers and holds the argument afterwards.
     */
    constructor(
        activeEvent: Boolean,
        categoryTags: RealmList<String>,
        cta: String,
        eventCode: String,
        eventEndDate: Long,
        eventRegistrationUrl: String,
        eventStartDate: Long,
        eventStatus: String,
        eventTitle: String,
        eventUrl: String,
        federatedId: String,
        imageUrl: String,
        initiativeEventType: String,
        location: String,
        latitude: Double,
        longitude: Double,
        memberOnlyEvent: Boolean,
        modifiedOn: Long,
        plannerCompany: String,
        plannerEmail: String,
        plannerFirstName: String,
        plannerLastName: String,
        plannerStatus: String,
        publicTitle: String,
        publishOnStatePage: String,
        publishToState: RealmList<String>,
        registrationDeadline: Long,
        registrationRequired: Boolean,
        registrationStatus: String,
        sourceCategories: String,
        sourceId: String,
        sourceName: String,
        userRegistrationStatus: String,
        timezone: String,
        userCallToActions: RealmList<NextBestExperienceEventUserCallToActionRealm>,
        userNotificationOn: Boolean,
        hideFieldsOnEventCalendar: String,
        city: String,
        countryCode: String,
        eventDescription: String,
        phoneNumber: String,
        postalCode: String,
        state: String,
        stateCode: String,
        streetAddress1: String,
        cost: String,
        aarpLocalUrl: String,
        id: String,
        eventId: String,
        imageAlt: String
    ) : this() {
        this.activeEvent = activeEvent
        // Each list argument is stored by reference, so this object and the caller hold the same
        // list.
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
        // The parameter is non-null, so an object built here never has null actions. Its property
        // type still allows null.
        this.userCallToActions = userCallToActions
        this.userNotificationOn = userNotificationOn
        this.hideFieldsOnEventCalendar = hideFieldsOnEventCalendar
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
        this.id = id
        this.eventId = eventId
        this.imageAlt = imageAlt
    }

    /**
     * Strings from here down mostly default to "" instead of null. For these fields, an empty
     * string also means the value was never set.
     */
    var eventRegistrationUrl: String? = ""

    var eventStartDate: Long? = 0

    var eventStatus: String? = ""

    var eventTitle: String? = ""

    var eventUrl: String? = ""

    var federatedId: String? = ""

    var imageUrl: String? = ""

    var initiativeEventType: String? = ""

    var location: String? = ""

    /**
     * An object that never had its coordinates set reads as 0.0, 0.0 rather than null.
     */
    var latitude: Double? = 0.0

    var longitude: Double? = 0.0

    var memberOnlyEvent: Boolean? = false

    var modifiedOn: Long? = 0

    var plannerCompany: String? = ""

    var plannerEmail: String? = ""

    var plannerFirstName: String? = ""

    var plannerLastName: String? = ""

    var plannerStatus: String? = ""

    var publicTitle: String? = ""

    var publishOnStatePage: String? = ""

    var publishToState: RealmList<String> = realmListOf()

    var registrationDeadline: Long? = 0

    var registrationRequired: Boolean? = false

    var registrationStatus: String? = ""

    var sourceCategories: String? = ""

    var sourceId: String? = ""

    var sourceName: String? = ""

    var userRegistrationStatus: String? = ""

    var timezone: String? = ""

    var userCallToActions: RealmList<NextBestExperienceEventUserCallToActionRealm>? = realmListOf()

    var userNotificationOn: Boolean? = false

    var hideFieldsOnEventCalendar: String? = ""

    /**
     * City and country code default to null, unlike the neighbouring address fields, which default
     * to "".
     */
    var city: String? = null

    var countryCode: String? = null

    var phoneNumber: String? = ""

    var postalCode: String? = ""

    var state: String? = ""

    var stateCode: String? = ""

    var streetAddress1: String? = ""

    /**
     * Cost and aarpLocalUrl default to null. So do cta, eventCode, eventDescription, eventEndDate
     * and eventId above.
     */
    var cost: String? = null

    var aarpLocalUrl: String? = null

    var imageAlt: String? = ""

}
