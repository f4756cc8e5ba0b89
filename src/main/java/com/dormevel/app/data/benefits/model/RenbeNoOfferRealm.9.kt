/*
 * Defines one offer record stored by Realm, with nullable text fields for titles, descriptions,
 * timing, type, logo, phone label and parent offer id, plus two keyword lists.
 */
package com.dormevel.app.data.benefits.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

open class RenbeNoOfferRealm : RealmObject {

    var merchantPhoneLabel: String? = null
    var offerDescription: String? = null
    /**
     * Both keyword lists start empty instead of null, so callers can iterate them without a null
     * check, unlike the String fields.
     */
    var offerKeywords: RealmList<String> = realmListOf()
    var offerKeywordsSpanish: RealmList<String> = realmListOf()
    var offerShortDescription: String? = null
    var offerTiming: String? = null
    var offerTitle: String? = null
    var offerType: String? = null
    var parentDbrOfferId: String? = null
    var providerLogo: String? = null

}
