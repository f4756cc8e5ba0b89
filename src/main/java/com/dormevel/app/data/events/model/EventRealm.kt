/*
 * Defines a Realm-storable event record. Each scalar field is a nullable property delegated to
 * realmField, and each collection is a RealmList delegated to realmList. An instance is created
 * either empty, or through the full constructor, which runs the empty one first and then writes
 * every argument through the delegated setters. The file-level Suppress lets this file use types
 * from io.realm.kotlin.internal, which Kotlin's visibility checks would otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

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
 * The class implements RealmObjectInternal itself, so it must declare that interface's members,
 * such as the object reference near the end.
 */
open class EventRealm : RealmObject, RealmObjectInternal {
    /**
     * Every scalar passes null to realmField and has a nullable type, so callers must handle null
     * for all of them, booleans included, rather than assume false, zero or empty.
     */
    var activeEvent: Boolean? by realmField(null)
    /**
     * Unlike the scalars, collections are non-null RealmList values. categoryTags and
     * publishToState hold strings, while userCallToActions holds nested UserCallToActionRealm
     * objects.
     */
    var categoryTags: RealmList<String> by realmList()
    var cta: String? by realmField(null)
    var eventCode: String? by realmField(null)
    /**
     * The start, end, modification and deadline times are kept as raw Long values, and this class
     * does no conversion on them, so callers handle any unit or zone, together with timezone.
     */
    var eventEndDate: Long? by realmField(null)
    var eventRegistrationUrl: String? by realmField(null)
    var eventStartDate: Long? by realmField(null)
    var eventStatus: String? by realmField(null)
    var eventTitle: String? by realmField(null)
    var eventUrl: String? by realmField(null)
    var federatedId: String? by realmField(null)
    var eventId: String? by realmField(null)
    var imageUrl: String? by realmField(null)
    var initiativeEventType: String? by realmField(null)
    var location: String? by realmField(null)
    /**
     * latitude and longitude are independent nullable values, so check both before treating them
     * as a coordinate pair.
     */
    var latitude: Double? by realmField(null)
    var longitude: Double? by realmField(null)
    var memberOnlyEvent: Boolean? by realmField(null)
    var modifiedOn: Long? by realmField(null)
    var plannerCompany: String? by realmField(null)
    var plannerEmail: String? by realmField(null)
    var plannerFirstName: String? by realmField(null)
    var plannerLastName: String? by realmField(null)
    var plannerStatus: String? by realmField(null)
    var publicTitle: String? by realmField(null)
    var publishOnStatePage: String? by realmField(null)
    var publishToState: RealmList<String> by realmList()
    var registrationDeadline: Long? by realmField(null)
    var registrationRequired: Boolean? by realmField(null)
    var registrationStatus: String? by realmField(null)
    var sourceCategories: String? by realmField(null)
    var sourceId: String? by realmField(null)
    var sourceName: String? by realmField(null)
    var userRegistrationStatus: String? by realmField(null)
    var timezone: String? by realmField(null)
    var userCallToActions: RealmList<UserCallToActionRealm> by realmList()
    var userNotificationOn: Boolean? by realmField(null)
    var hideFieldsOnEventCalendar: String? by realmField(null)

    /**
     * This second group follows the same order in the properties, the constructor parameters and
     * the assignments. A new field needs all three to be settable through the full constructor.
     */
    var city: String? by realmField(null)
    var countryCode: String? by realmField(null)
    var eventDescription: String? by realmField(null)
    var phoneNumber: String? by realmField(null)
    var postalCode: String? by realmField(null)
    var state: String? by realmField(null)
    var stateCode: String? by realmField(null)
    var streetAddress1: String? by realmField(null)
    var cost: String? by realmField(null)
    var aarpLocalUrl: String? by realmField(null)

    // Empty constructor required by Realm
    constructor()

    /**
     * Every parameter has a default, so callers name only the fields they have. Kotlin evaluates
     * the realmListOf defaults on each call, so two events built without lists get separate lists.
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
        // By this point the call to this() has finished, so each assignment goes through a
        // delegated setter. Arguments left at their defaults are still written, as null or an
        // empty list.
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

    /**
     * This overrides the reference declared by RealmObjectInternal, so its name and type must
     * match that member exactly. Every new instance starts with null here.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * The factory lambda builds instances with the empty constructor, which is why that
     * constructor has to stay.
     */
    companion object : RealmModelCompanion<EventRealm>(EventRealm::class, { EventRealm() })
}
