package com.dormevel.app.data.benefits.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

// Realm model of an offer. While the object is managed, the property accessors read
// the values from Realm; otherwise they return the values stored on the instance.
open class OfferRealm : RealmObject {
    var imageUrl: String? = null

    var interstitialDesc: String? = null

    var lineOfBusiness: String? = null

    /**
     * Nullable, so an absent value stays distinct from zero.
     */
    var ltoDaysleftStartControl: Int? = null

    /**
     * Starts as an empty list, never null, so callers can iterate ltos without a null check. Realm
     * list properties must be non-null and initialized.
     */
    var ltos: RealmList<LtoRealm> = realmListOf()

    var memberExclusiveFlag: String? = null

    var merchantPhone: String? = null

    var merchantPhoneLabel: String? = null

    var offerDeeplinkUrl: String? = null

    var offerDescription: String? = null

    /**
     * Both keyword lists likewise start empty rather than null.
     */
    var offerKeywords: RealmList<String> = realmListOf()

    var offerKeywordsSpanish: RealmList<String> = realmListOf()

    var offerShortDescription: String? = null

    var offerTiming: String? = null

    var offerTitle: String? = null

    var offerType: String? = null
}
