/*
 * Stores a benefits result in Realm as a list of OfferRealm, implementing Realm's internal object
 * interface directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmList
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

open class BenefitsResultRealm() : RealmObject, RealmObjectInternal {
    var offers: RealmList<OfferRealm> by realmList()

    /**
     * Delegates to the no-argument constructor, then assigns offers, defaulting to a new empty
     * RealmList.
     */
    constructor(offers: RealmList<OfferRealm> = realmListOf()) : this() {
        this.offers = offers
    }

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * Companion supplies the class and a no-argument factory to RealmModelCompanion.
     */
    companion object : RealmModelCompanion<BenefitsResultRealm>(BenefitsResultRealm::class, { BenefitsResultRealm() })
}
