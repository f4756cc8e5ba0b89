package com.dormevel.app.data.benefits.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

open class BenefitsResultRealm() : RealmObject {
    var offers: RealmList<OfferRealm> = realmListOf()

    /**
     * Realm needs the empty constructor; this one only swaps in given offers.
     */
    constructor(offers: RealmList<OfferRealm> = realmListOf()) : this() {
        this.offers = offers
    }
}
