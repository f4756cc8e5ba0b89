@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.types.RealmObject
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

/**
 * Offer data stored in the db
 * @param dbrOfferId The offerId tied to a specific offer
 * @param pushPreference flag to turn push on/off
 */
class DbrOfferIdRealm : RealmObject, RealmObjectInternal {
    var dbrOfferId: String by realmField("")
    /**
     * Nullable, so a stored null stays distinct from an explicit false.
     */
    var pushPreference: Boolean? by realmField(false)

    /**
     * Defaults match the property initializers, so omitted arguments change nothing.
     */
    constructor (dbrOfferId: String = "", pushPreference: Boolean? = false) {
        this.dbrOfferId = dbrOfferId
        this.pushPreference = pushPreference
    }

    // No-argument constructor used by Realm to create instances
    constructor() {
    }

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    companion object : RealmModelCompanion<DbrOfferIdRealm>(DbrOfferIdRealm::class, { DbrOfferIdRealm() })
}
