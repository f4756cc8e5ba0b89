package com.dormevel.app.data.benefits.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

// Realm model for a nearby benefits offer. Realm's compiler plugin supplies the managed
// accessors (including the primary key guard on updates) and the schema companion.
class RenbeNoOfferRealm : RealmObject {

    public var subcategoryList: String? = null

    /**
     * Realm list properties cannot be nullable, so this starts empty instead of null.
     */
    public var tags: RealmList<RenbeNoOfferTagRealm> = realmListOf()

    public var verticalImageUrl: String? = null
}
