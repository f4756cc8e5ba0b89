/*
 * Holds one event as a Realm-persistable object. Most scalar fields are nullable strings, while
 * address and geo refer to LocationRealm objects and categories use CategoryRealm. The region and
 * state include/exclude values are kept in RealmLists. The class has no behavior of its own:
 * callers set the public properties and Realm stores them.
 */
package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

class NextBestExperienceEventRealm: RealmObject {
    var id = ""
    /**
     * Unlike the start, end and registration date-times, which are strings, the deadline is a
     * nullable Long.
     */
    var registrationDeadline: Long? = null
    var address : LocationRealm? = null
    var phoneNumber : String? = null
    var registrationStatus : String? = null
    /**
     * Lists start empty rather than null, so readers can iterate them without null checks.
     */
    var categories : RealmList<CategoryRealm> = realmListOf()
    var startDateTime : String? = null
    var publicTitle : String? = null
    var endDateTime : String? = null
    var plannerFirstName : String? = null
    var postalCode : String? = null
    var sourceCategories : String? = null
    var isOnline : Boolean = false
    var notIncludeRegion : RealmList<String> = realmListOf()
    var timeZone : String? = null
    var cost : Int? = null
    var title : String? = null
    var sourceName : String? = null
    var displayPublishDate : String? = null
    var cityString : String? = null
    var registrationDateTime : String? = null
    var plannerStatus : String? = null
    var name : String? = null
    var includeRegion : RealmList<String> = realmListOf()
    var geo : LocationRealm? = null
    var registrationLocation : String? = null
    var plannerEmail : String? = null
    var isArchived : Boolean = false
    var displayPublishEndDate : String? = null
    var description : String? = null
    var sourceId : String? = null
    var linkHTML : String? = null
    var publishSourceName : String? = null
    /**
     * Nullable, unlike isOnline and isArchived, so a missing value stays distinct from false.
     */
    var registrationRequired : Boolean? = null
    var plannerLastName : String? = null
    var plannerCompany : String? = null
    var notPublishToState : RealmList<String> = realmListOf()
    var publishToState: RealmList<String> = realmListOf()
    var publishOnStatePage : String? = null
}
