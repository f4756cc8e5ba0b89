/*
 * Holds one offer record as a Realm Kotlin object, so each offer attribute can be stored and read
 * back as a flat set of columns plus three lists. Almost every scalar field is nullable and starts
 * as null, so an offer made with the empty constructor has no data until its fields are set one at
 * a time. The multi-argument constructor instead fills every field in a single call. The two
 * keyword lists and the tag list start empty rather than null, so readers can iterate them without
 * null checks.
 */
package com.dormevel.app.data.benefits.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Realm Kotlin needs a no-argument constructor to build instances when it reads stored objects,
 * which is why the primary constructor is empty and every field has a default value.
 */
open class RenbeNoOfferLtoRealm() : RealmObject {

    /**
     * Flags such as this one are stored as text rather than Boolean, so code that tests them must
     * compare string values, and null means the value was never set.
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
     * expiresOn and startsOn are plain nullable Ints. This class does no conversion or range check
     * on them, and null stands for an unset value.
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
    /**
     * This field is a String, while isRedeemableOnlyInPerson below is a nullable Boolean. One is
     * read by comparing text, the other as true, false or null.
     */
    var isRedeemableInPerson: String? = null
    var isRedeemableOnlyInPerson: Boolean? = null
    var lineOfBusiness: String? = null
    var ltoDaysleftStartControl: Int? = null

    var memberExclusiveFlag: String? = null

    var merchantPhone: String? = null

    var merchantPhoneLabel: String? = null

    var offerDescription: String? = null

    /**
     * Defaults to an empty list, never null, so an object made with the empty constructor still
     * has a list to add to or iterate.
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

    /**
     * Height and width are kept as text, so any numeric use needs parsing, and the caller has to
     * handle a null or non-numeric value.
     */
    var providerLogoHeight: String? = null

    var providerLogoWidth: String? = null

    var restrictions: String? = null

    var sourceName: String? = null

    var startsOn: Int? = null

    var subcategoryList: String? = null

    /**
     * Each element is a RenbeNoOfferTagRealm, so changes to that type's schema also affect how
     * this list is stored.
     */
    var tags: RealmList<RenbeNoOfferTagRealm> = realmListOf()

    var verticalImageUrl: String? = null

    /**
     * Calls the empty constructor first, so every default is in place before each field is
     * overwritten by its matching argument, nulls included. The parameters follow the field order,
     * and most share the String? type. Swapping two positional arguments therefore compiles
     * without error and silently stores values in the wrong columns, which named arguments avoid.
     */
    constructor(
        advertisementFlag: String?,
        advertisementSortOrder: String?,
        analyticsBrand: String?,
        analyticsOfferid: String?,
        asiCategory: String?,
        categoryList: String?,
        dbrOfferId: String?,
        dbrOfferType: String?,
        expiresOn: Int?,
        hideLeavingAARP: String?,
        hideRestrictionsTab: String?,
        howtoRedeem: String?,
        howtoRedeemAlreadyRegisteredAnon: String?,
        howtoRedeemAlreadyRegisteredAnonLink: String?,
        howtoRedeemAlreadyRegisteredNonmember: String?,
        howtoRedeemAlreadyRegisteredNonmemberLink: String?,
        howtoRedeemAnonymous: String?,
        howtoRedeemAnonymousLink: String?,
        howtoRedeemDesc: String?,
        howtoRedeemExpired: String?,
        howtoRedeemExpiredLink: String?,
        howtoRedeemNonMember: String?,
        howtoRedeemNonMemberLink: String?,
        howtoRedeemUrl: String?,
        imageUrl: String?,
        interstitialDesc: String?,
        isRedeemableInPerson: String?,
        isRedeemableOnlyInPerson: Boolean?,
        lineOfBusiness: String?,
        ltoDaysleftStartControl: Int?,
        memberExclusiveFlag: String?,
        merchantPhone: String?,
        merchantPhoneLabel: String?,
        offerDescription: String?,
        offerKeywords: RealmList<String>,
        offerKeywordsSpanish: RealmList<String>,
        offerShortDescription: String?,
        offerTiming: String?,
        offerTitle: String?,
        offerType: String?,
        parentDbrOfferId: String?,
        providerLogo: String?,
        providerLogoAltText: String?,
        providerLogoCdnUri: String?,
        providerLogoHeight: String?,
        providerLogoWidth: String?,
        restrictions: String?,
        sourceName: String?,
        startsOn: Int?,
        subcategoryList: String?,
        tags: RealmList<RenbeNoOfferTagRealm>,
        verticalImageUrl: String?
    ) : this() {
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
        // The passed lists replace the default empty lists; they are not merged into them.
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
        // Passing an empty list leaves the offer with no tags, the same as the default.
        this.tags = tags
        this.verticalImageUrl = verticalImageUrl
    }
}
