/*
 * Defines a stored event record as a Realm object whose fields are all held through `realmField`
 * and `realmList` property delegates. Records can be built two ways: the no-argument primary
 * constructor, which leaves every scalar field null, or the secondary constructor, which fills
 * every field with a non-null value. The companion links the class to a factory built on the
 * no-argument constructor. The file-level `Suppress` turns off the visibility errors, so the class
 * can implement `RealmObjectInternal` and use `RealmObjectReference` from Realm's internal
 * package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import com.dormevel.app.common.core.realm.realmList
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

/**
 * The empty primary constructor sets nothing beyond the delegates' initial values. The companion's
 * factory and the secondary constructor both start from it.
 */
public open class NextBestExperienceEventRealm() : RealmObject, RealmObjectInternal {
    /**
     * Each scalar field is nullable and starts as null. A record made with
     * `NextBestExperienceEventRealm()` has `id == null`, while
     * `NextBestExperienceEventRealm(eventTitle = "x")` has `id == ""`, so code reading these
     * fields must handle both.
     */
    public var id: String? by realmField(null)

    public var initiativeEventType: String? by realmField(null)

    public var publishOnStatePage: String? by realmField(null)

    public var publicTitle: String? by realmField(null)

    /**
     * List fields use `realmList()` with no initial value and are typed non-null, unlike the
     * scalar fields above.
     */
    public var publishToState: RealmList<String> by realmList()

    public var categoryTags: RealmList<String> by realmList()

    public var location: String? by realmField(null)

    public var userRegistrationStatus: String? by realmField(null)

    public var eventUrl: String? by realmField(null)

    public var eventTitle: String? by realmField(null)

    /**
     * The secondary constructor defaults this flag to false, so null here only arises from the
     * primary constructor or a later assignment of null.
     */
    public var memberOnlyEvent: Boolean? by realmField(null)

    public var eventDescription: String? by realmField(null)

    public var imageAlt: String? by realmField(null)

    public var imageUrl: String? by realmField(null)

    public var streetAddress1: String? by realmField(null)

    public var city: String? by realmField(null)

    public var state: String? by realmField(null)

    public var stateCode: String? by realmField(null)

    public var postalCode: String? by realmField(null)

    public var countryCode: String? by realmField(null)

    public var plannerFirstName: String? by realmField(null)

    public var plannerLastName: String? by realmField(null)

    public var plannerEmail: String? by realmField(null)

    public var plannerCompany: String? by realmField(null)

    public var plannerStatus: String? by realmField(null)

    public var eventId: String? by realmField(null)

    /**
     * The start date, end date, deadline and `modifiedOn` are plain `Long` values that default to
     * 0L in the secondary constructor. A stored 0 cannot be told apart from "not given".
     */
    public var eventStartDate: Long? by realmField(null)

    public var eventEndDate: Long? by realmField(null)

    public var timezone: String? by realmField(null)

    /**
     * The coordinates default to 0.0 in the secondary constructor, so a record built without a
     * location reads as 0.0, 0.0 rather than null.
     */
    public var longitude: Double? by realmField(null)

    public var latitude: Double? by realmField(null)

    public var registrationRequired: Boolean? by realmField(null)

    public var eventRegistrationUrl: String? by realmField(null)

    public var activeEvent: Boolean? by realmField(null)

    public var eventCode: String? by realmField(null)

    public var cta: String? by realmField(null)

    public var aarpLocalUrl: String? by realmField(null)

    public var eventStatus: String? by realmField(null)

    public var registrationStatus: String? by realmField(null)

    public var registrationDeadline: Long? by realmField(null)

    public var federatedId: String? by realmField(null)

    public var sourceCategories: String? by realmField(null)

    public var sourceId: String? by realmField(null)

    public var sourceName: String? by realmField(null)

    public var modifiedOn: Long? by realmField(null)

    public var hideFieldsOnEventCalendar: String? by realmField(null)

    public var userNotificationOn: Boolean? by realmField(null)

    public var cost: String? by realmField(null)

    /**
     * Holds nested objects of `NextBestExperienceEventUserCallToActionRealm` rather than strings.
     * This is the one list whose constructor parameter accepts null.
     */
    public var userCallToActions: RealmList<NextBestExperienceEventUserCallToActionRealm> by realmList()

    public var phoneNumber: String? by realmField(null)

    /**
     * The parameters are not in the same order as the fields, and nearly all share the type
     * `String`, so callers should pass them by name. Passing them by position can silently put a
     * value in the wrong field.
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
        // `this()` runs first, so every delegate is in place before any of these assignments goes
        // through it. Every field is assigned exactly once.
        this.id = id
        this.initiativeEventType = initiativeEventType
        this.publishOnStatePage = publishOnStatePage
        this.publicTitle = publicTitle
        // The list objects passed in are assigned directly. With the defaults, each call of
        // `realmListOf()` gives the record its own new empty list.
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
        // The field is non-null but this parameter may be null. Null is swapped for a new empty
        // list, so `NextBestExperienceEventRealm(userCallToActions = null)` ends up with an empty
        // list.
        this.userCallToActions = userCallToActions ?: realmListOf()
        this.phoneNumber = phoneNumber
    }

    /**
     * The `RealmObjectInternal` interface requires this property. It starts as null on every
     * object these constructors build.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * The companion hands `RealmModelCompanion` the class reference and a lambda that calls the
     * no-argument constructor. Objects made through the companion therefore start with null scalar
     * fields, not the secondary constructor's defaults.
     */
    companion object : RealmModelCompanion<NextBestExperienceEventRealm>(NextBestExperienceEventRealm::class, { NextBestExperienceEventRealm() })
}
