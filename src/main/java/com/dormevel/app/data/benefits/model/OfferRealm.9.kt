package com.dormevel.app.data.benefits.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

// Realm model of an offer. The Realm compiler plugin generates its schema companion,
// the managed accessors that write through the object reference, and toString.
open class OfferRealm() : RealmObject {

    /** Subcategory list of the offer. */
    var subcategoryList: String? = null

    /** Tags for the Offer. */
    var tags: RealmList<TagRealm> = realmListOf()

    /** URL of the vertical image. */
    var verticalImageUrl: String? = null
}
