package com.dormevel.app.data.benefits.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Every property has a default value, so the class keeps the no-argument constructor that Realm
 * needs to create instances itself.
 */
class OfferRealm : RealmObject {
    var advertisementFlag: String? = null
    var advertisementSortOrder: String? = null
    var analyticsBrand: String? = null
    var analyticsOfferid: String? = null
    var asiCategory: String? = null
    var categoryList: String? = null
    var dbrOfferId: String? = null
    var dbrOfferType: String? = null
    var hideLeavingAARP: String? = null
    var hideRestrictionsTab: String? = null
    var howtoRedeem: String? = null
    var howtoRedeemAlreadyRegisteredAnon: String? = null
    var howtoRedeemAlreadyRegisteredAnonLink: String? = null
    var howtoRedeemAlreadyRegisteredNonmember: String? = null
    var howtoRedeemAlreadyRegisteredNonmemberLink: String? = null
    var howtoRedeemAnonymous: String? = null
    var howtoRedeemAnonymousLink: String? = null
    var howtoRedeemDesc: String? = null
    var howtoRedeemExpired: String? = null
    var howtoRedeemExpiredLink: String? = null
    var howtoRedeemNonMember: String? = null
    var howtoRedeemNonMemberLink: String? = null
    var howtoRedeemUrl: String? = null
    var imageUrl: String? = null
    var interstitialDesc: String? = null
    var isRedeemableInPerson: String? = null
    var lineOfBusiness: String? = null
    var memberExclusiveFlag: String? = null
    var merchantPhone: String? = null
    var merchantPhoneLabel: String? = null
    var offerDeeplinkUrl: String? = null
    var offerDescription: String? = null
    var offerShortDescription: String? = null
    var offerTiming: String? = null
    var offerTitle: String? = null
    var offerType: String? = null
    var parentDbrOfferId: String? = null
    var providerLogo: String? = null
    var providerLogoAltText: String? = null
    var providerLogoCdnUri: String? = null
    var providerLogoHeight: String? = null
    var providerLogoWidth: String? = null
    var restrictions: String? = null
    var sourceName: String? = null
    var subcategoryList: String? = null
    var verticalImageUrl: String? = null
    /**
     * Defaults to 0 rather than null, so an offer whose expiry is never set reads 0. Only an
     * explicit null assignment yields null.
     */
    var expiresOn: Long? = 0L
    /**
     * Defaults to false, not null, for the same reason as expiresOn.
     */
    var isRedeemableOnlyInPerson: Boolean? = false
    var ltoDaysleftStartControl: Int? = null
    /**
     * Realm lists start empty and are never null, so an offer with no LTOs, keywords, blacklisted
     * states or tags holds an empty list.
     */
    var ltos: RealmList<LtoRealm> = realmListOf()
    var offerKeywords: RealmList<String> = realmListOf()
    var offerKeywordsSpanish: RealmList<String> = realmListOf()
    var startsOn: Int? = null
    var stateBlacklist: RealmList<String> = realmListOf()
    var tags: RealmList<TagRealm> = realmListOf()

    /**
     * Empty, but it lets extension members be declared on OfferRealm.Companion.
     */
    companion object
}
