package com.dormevel.app.data.benefits.model

import io.realm.kotlin.types.RealmObject

/**
 * Offer data stored in the db
 * @param dbrOfferId The offerId tied to a specific offer
 * @param pushPreference flag to turn push on/off
 */
class DbrOfferIdRealm : RealmObject {
    var dbrOfferId: String = ""
    /**
     * Nullable, so a stored null stays distinct from an explicit false.
     */
    var pushPreference: Boolean? = false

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
}
