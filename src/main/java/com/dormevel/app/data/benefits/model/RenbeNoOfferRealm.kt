package com.dormevel.app.data.benefits.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Realm builds instances through the no-argument constructor, so every field needs a default
 * value.
 */
open class RenbeNoOfferRealm : RealmObject {
    var dbrOfferType: String? = null
    var dbrOfferId: String? = null
    var lineOfBusiness: String? = null
    var sourceName: String? = null
    var offerTitle: String? = null
    var verticalImageUrl: String? = null
    var imageUrl: String? = null
    var offerShortDescription: String? = null
    var offerDescription: String? = null
    var providerLogo: String? = null
    var providerLogoAltText: String? = null
    var providerLogoCdnUri: String? = null
    var providerLogoWidth: String? = null
    var providerLogoHeight: String? = null
    var categoryList: String? = null
    var subcategoryList: String? = null
    var interstitialDesc: String? = null
    var offerTiming: String? = null
    var restrictions: String? = null
    var offerType: String? = null
    var merchantPhone: String? = null
    var merchantPhoneLabel: String? = null
    var analyticsOfferid: String? = null
    var analyticsBrand: String? = null
    var advertisementSortOrder: String? = null
    var advertisementFlag: String? = null
    var memberExclusiveFlag: String? = null
    var howtoRedeem: String? = null
    var howtoRedeemDesc: String? = null
    var asiCategory: String? = null
    var isRedeemableInPerson: String? = null
    var hideRestrictionsTab: String? = null
    var hideLeavingAARP: String? = null
    var parentDbrOfferId: String? = null
    /**
     * Realm list fields cannot be nullable, so these start as empty lists and are never null.
     */
    var offerKeywords: RealmList<String> = realmListOf()
    var offerKeywordsSpanish: RealmList<String> = realmListOf()
    /**
     * This defaults to 0 rather than null, so an unset expiry reads as 0. Null can still be stored
     * explicitly.
     */
    var expiresOn: Long? = 0L
    var startsOn: Int? = null
    /**
     * This defaults to false, while the similarly named isRedeemableInPerson above is kept as
     * text.
     */
    var isRedeemableOnlyInPerson: Boolean? = false
    var ltos: RealmList<RenbeNoOfferLtoRealm> = realmListOf()
    var tags: RealmList<RenbeNoOfferTagRealm> = realmListOf()
    var stateBlacklist: RealmList<String> = realmListOf()
    var ltoDaysleftStartControl: Int? = null
    var howtoRedeemUrl: String? = null
    var howtoRedeemNonMember: String? = null
    var howtoRedeemNonMemberLink: String? = null
    var howtoRedeemExpired: String? = null
    var howtoRedeemExpiredLink: String? = null
    var howtoRedeemAnonymous: String? = null
    var howtoRedeemAnonymousLink: String? = null
    var howtoRedeemAlreadyRegisteredNonmember: String? = null
    var howtoRedeemAlreadyRegisteredNonmemberLink: String? = null
    var howtoRedeemAlreadyRegisteredAnon: String? = null
    var howtoRedeemAlreadyRegisteredAnonLink: String? = null
}
