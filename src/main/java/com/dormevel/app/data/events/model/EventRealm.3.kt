/*
 * Defines the Realm-stored shape of one event, with scalar details, address parts, registration
 * state and string lists. Every field has a default, so Realm can build an empty instance before
 * filling it. The id is the primary key, so no two stored events can share one. A few fields carry
 * indexes for queries that filter on them.
 */
package com.dormevel.app.data.events.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Index
import io.realm.kotlin.types.annotations.PrimaryKey

open class EventRealm : RealmObject {
    /**
     * -1 stands for an id not yet taken from the source data, and two unsaved events left at -1
     * would collide on the key.
     */
    @PrimaryKey
    var id: Int = -1

    /**
     * Nullable, so an event without a category or schedule still stores but never matches an
     * equality query on these indexed fields.
     */
    @Index
    var categoryId: Int? = null

    @Index
    var scheduleId: Int? = null

    @SearchIndex
    var title: String? = null

    @SearchIndex
    var city: String? = null

    /**
     * Non-null with a false default, so a query for saved events never meets a missing value.
     */
    @Index
    var isSaved: Boolean = false

    // NOT INDEXED
    var cost: String? = null

    // NOT INDEXED
    var startDate: Long? = null

    // INDEXED
    @Index
    var startSearchDate: Long? = null

    // NOT INDEXED
    var endDate: Long? = null

    // NOT INDEXED
    var type: String? = null

    // NOT INDEXED
    var zip: String? = null

    // NOT INDEXED
    var summary: String? = null

    // NOT INDEXED
    var hasEventBeenAttended: Boolean = false

    /**
     * From here on no field carries an index annotation, so filtering on them cannot use an index.
     */
    var dateTimeDescription: String? = null

    var featuredImageUrl: String? = null
    var isVirtual: Boolean = false
    var virtualUrl: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var distanceMeters: Double? = null

    /**
     * Read and written through the RealmHtmlField delegate rather than a plain stored value, like
     * disclaimer and registrationUrl.
     */
    var agenda: String? by RealmHtmlField()
    var disclaimer: String? by RealmHtmlField()

    var streetAddress1: String? = null
    var city2: String? = null
    var district: String? = null
    var state: String? = null
    var stateCode: String? = null
    var zip2: String? = null
    var subLocality: String? = null
    var countryCodeAlpha3: String? = null

    var provider: String? = null
    var techSupportPhone: String? = null

    var registrationRequired: Boolean? = null
    var registrationDeadline: Long? = null
    var registrationStatus: String? = null
    var userRegistrationStatus: String? = null
    var userNotificationOn: Boolean? = null
    /**
     * Each new instance gets its own empty list, so appending call-to-actions to one event never
     * alters another.
     */
    var userCallToActions: RealmList<UserCallToActionRealm> =
        realmListOf()

    var registrationUrl: String? by RealmHtmlField()
    var aarpLocalUrl: String? = null

    var sourceId: String? = null
    var sourceName: String? = null
    var sourceCategories: String? = null

    var hasRegistrationThisTime: Boolean = false
    var audienceRequirements: String? = null

    var isPublic: Boolean = false
    var ageRange: String? = null
    var coverImageUrl: String? = null
    var deeplinkUrl: String? = null
    var icsUrl: String? = null
    var isOptInEventForState: Boolean = false
    var isOptInEventForContinentalUS: Boolean = false
    var isOfficialAARPEvent: Boolean = false
    /**
     * An empty list, not null, means the event names no states, cities or tags.
     */
    var publishToState: RealmList<String> = realmListOf()
    var publishToCities: RealmList<String> = realmListOf()
    var audienceTags: RealmList<String> = realmListOf()
    var membershipLevelRange: String? = null
    var isNicotine: Boolean = false
    var isLgbtq: Boolean = false
    var isLeadership: Boolean = false
    var isStateCap: Boolean = false
    var isSesar: Boolean = false
    var recurrenceDescription: String? = null
    var isStandaloneSeries: Boolean = false
    var parentEventId: Int? = null
    var seriesDescription: String? = null

    var inviteeEmails: String? = null
    var leaderEmail: String? = null
    var timezone: String? = null
}
