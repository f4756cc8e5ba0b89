package com.dormevel.app.data.benefits.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

// Realm model of an offer. The full constructor gives every argument a default value.
open class LtoRealm : RealmObject {
    /**
     * Every scalar property is nullable, so an offer with any subset of values can be stored; null
     * means the value was not supplied.
     */
    var advertisementFlag: String? = null
    var advertisementSortOrder: String? = null
    var analyticsBrand: String? = null
    var analyticsOfferid: String? = null
    var asiCategory: String? = null
    var categoryList: String? = null
    var dbrOfferId: String? = null
    var dbrOfferType: String? = null
    /**
     * Null means no expiry value was supplied. This class does not interpret the number.
     */
    var expiresOn: Int? = null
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
    /**
     * Unlike isRedeemableInPerson, this flag is typed Boolean. The other flags here are kept as
     * text, and this class does not parse them.
     */
    var isRedeemableOnlyInPerson: Boolean? = null
    var lineOfBusiness: String? = null
    /**
     * Nullable like the other numbers; this class sets no range on it.
     */
    var ltoDaysleftStartControl: Int? = null
    var memberExclusiveFlag: String? = null
    var merchantPhone: String? = null
    var merchantPhoneLabel: String? = null
    var offerDescription: String? = null
    /**
     * Keyword lists start empty rather than null, so code reading them can iterate without a null
     * check.
     */
    var offerKeywords: RealmList<String> = realmListOf()
    var offerKeywordsSpanish: RealmList<String> = realmListOf()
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
    /**
     * Null means no start value was supplied, as with expiresOn.
     */
    var startsOn: Int? = null
    var subcategoryList: String? = null
    /**
     * Tags default to an empty list, so an offer with no tags holds an empty list, never null.
     */
    var tags: RealmList<TagRealm> = realmListOf()
    var verticalImageUrl: String? = null

    /**
     * Almost every parameter has type String? and all are optional. Pass them by name, since
     * swapping two of them by position still compiles.
     */
    constructor(
        advertisementFlag: String? = null,
        advertisementSortOrder: String? = null,
        analyticsBrand: String? = null,
        analyticsOfferid: String? = null,
        asiCategory: String? = null,
        categoryList: String? = null,
        dbrOfferId: String? = null,
        dbrOfferType: String? = null,
        expiresOn: Int? = null,
        hideLeavingAARP: String? = null,
        hideRestrictionsTab: String? = null,
        howtoRedeem: String? = null,
        howtoRedeemAlreadyRegisteredAnon: String? = null,
        howtoRedeemAlreadyRegisteredAnonLink: String? = null,
        howtoRedeemAlreadyRegisteredNonmember: String? = null,
        howtoRedeemAlreadyRegisteredNonmemberLink: String? = null,
        howtoRedeemAnonymous: String? = null,
        howtoRedeemAnonymousLink: String? = null,
        howtoRedeemDesc: String? = null,
        howtoRedeemExpired: String? = null,
        howtoRedeemExpiredLink: String? = null,
        howtoRedeemNonMember: String? = null,
        howtoRedeemNonMemberLink: String? = null,
        howtoRedeemUrl: String? = null,
        imageUrl: String? = null,
        interstitialDesc: String? = null,
        isRedeemableInPerson: String? = null,
        isRedeemableOnlyInPerson: Boolean? = null,
        lineOfBusiness: String? = null,
        ltoDaysleftStartControl: Int? = null,
        memberExclusiveFlag: String? = null,
        merchantPhone: String? = null,
        merchantPhoneLabel: String? = null,
        offerDescription: String? = null,
        offerKeywords: RealmList<String> = realmListOf(),
        offerKeywordsSpanish: RealmList<String> = realmListOf(),
        offerShortDescription: String? = null,
        offerTiming: String? = null,
        offerTitle: String? = null,
        offerType: String? = null,
        parentDbrOfferId: String? = null,
        providerLogo: String? = null,
        providerLogoAltText: String? = null,
        providerLogoCdnUri: String? = null,
        providerLogoHeight: String? = null,
        providerLogoWidth: String? = null,
        restrictions: String? = null,
        sourceName: String? = null,
        startsOn: Int? = null,
        subcategoryList: String? = null,
        tags: RealmList<TagRealm> = realmListOf(),
        verticalImageUrl: String? = null
    ) : super() {
        // Each assignment is independent, so their order does not matter. A new field needs a
        // property, a parameter and an assignment here; without the assignment the property
        // silently keeps its default.
        this.advertisementFlag = advertisementFlag
        this.advertisementSortOrder = advertisementSortOrder
        this.analyticsBrand = analyticsBrand
        this.analyticsOfferid = analyticsOfferid
        this.asiCategory = asiCategory
        this.categoryList = categoryList
        this.dbrOfferId = dbrOfferId
        this.dbrOfferType = dbrOfferType
        this.expiresOn = expiresOn
        this.hideLeavingAARP = hideLeavingAARP
        this.hideRestrictionsTab = hideRestrictionsTab
        this.howtoRedeem = howtoRedeem
        this.howtoRedeemAlreadyRegisteredAnon = howtoRedeemAlreadyRegisteredAnon
        this.howtoRedeemAlreadyRegisteredAnonLink = howtoRedeemAlreadyRegisteredAnonLink
        this.howtoRedeemAlreadyRegisteredNonmember = howtoRedeemAlreadyRegisteredNonmember
        this.howtoRedeemAlreadyRegisteredNonmemberLink = howtoRedeemAlreadyRegisteredNonmemberLink
        this.howtoRedeemAnonymous = howtoRedeemAnonymous
        this.howtoRedeemAnonymousLink = howtoRedeemAnonymousLink
        this.howtoRedeemDesc = howtoRedeemDesc
        this.howtoRedeemExpired = howtoRedeemExpired
        this.howtoRedeemExpiredLink = howtoRedeemExpiredLink
        this.howtoRedeemNonMember = howtoRedeemNonMember
        this.howtoRedeemNonMemberLink = howtoRedeemNonMemberLink
        this.howtoRedeemUrl = howtoRedeemUrl
        this.imageUrl = imageUrl
        this.interstitialDesc = interstitialDesc
        this.isRedeemableInPerson = isRedeemableInPerson
        this.isRedeemableOnlyInPerson = isRedeemableOnlyInPerson
        this.lineOfBusiness = lineOfBusiness
        this.ltoDaysleftStartControl = ltoDaysleftStartControl
        this.memberExclusiveFlag = memberExclusiveFlag
        this.merchantPhone = merchantPhone
        this.merchantPhoneLabel = merchantPhoneLabel
        this.offerDescription = offerDescription
        this.offerKeywords = offerKeywords
        this.offerKeywordsSpanish = offerKeywordsSpanish
        this.offerShortDescription = offerShortDescription
        this.offerTiming = offerTiming
        this.offerTitle = offerTitle
        this.offerType = offerType
        this.parentDbrOfferId = parentDbrOfferId
        this.providerLogo = providerLogo
        this.providerLogoAltText = providerLogoAltText
        this.providerLogoCdnUri = providerLogoCdnUri
        this.providerLogoHeight = providerLogoHeight
        this.providerLogoWidth = providerLogoWidth
        this.restrictions = restrictions
        this.sourceName = sourceName
        this.startsOn = startsOn
        this.subcategoryList = subcategoryList
        this.tags = tags
        this.verticalImageUrl = verticalImageUrl
    }

    /**
     * Realm builds stored objects through an empty constructor, so this one must stay. A call to
     * LtoRealm() with no arguments resolves here rather than to the full constructor, because
     * Kotlin prefers an overload that needs no default values.
     */
    constructor() : super()
}
