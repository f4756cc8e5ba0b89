/*
 * Defines a Realm-stored offer record made of nullable scalar fields plus lists of keywords and
 * tags, and implements Realm's object interfaces directly. Every property is delegated: scalars go
 * through realmField(null) and lists through realmList(), so reads and writes pass through those
 * helpers rather than plain backing fields. The file-level suppression is what lets the class
 * refer to Realm's internal types RealmObjectInternal and RealmObjectReference. An instance is
 * built either by the all-defaults constructor, to fill chosen fields, or by the no-argument one,
 * which the companion's factory uses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import com.dormevel.app.common.core.realm.realmList
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

// Realm model of an offer. The full constructor gives every argument a default value.
open class LtoRealm : RealmObject, RealmObjectInternal {
    /**
     * Each scalar property hands its storage to realmField with null as the argument; the declared
     * type, not the call, fixes whether the value is a String, Int or Boolean, and all of them may
     * hold null.
     */
    var advertisementFlag: String? by realmField(null)
    var advertisementSortOrder: String? by realmField(null)
    var analyticsBrand: String? by realmField(null)
    var analyticsOfferid: String? by realmField(null)
    var asiCategory: String? by realmField(null)
    var categoryList: String? by realmField(null)
    var dbrOfferId: String? by realmField(null)
    var dbrOfferType: String? by realmField(null)
    /**
     * expiresOn and startsOn are plain nullable Ints; nothing in this class converts or
     * cross-checks them, so an offer whose startsOn is greater than its expiresOn is stored
     * without complaint.
     */
    var expiresOn: Int? by realmField(null)
    var hideLeavingAARP: String? by realmField(null)
    var hideRestrictionsTab: String? by realmField(null)
    var howtoRedeem: String? by realmField(null)
    var howtoRedeemAlreadyRegisteredAnon: String? by realmField(null)
    var howtoRedeemAlreadyRegisteredAnonLink: String? by realmField(null)
    var howtoRedeemAlreadyRegisteredNonmember: String? by realmField(null)
    var howtoRedeemAlreadyRegisteredNonmemberLink: String? by realmField(null)
    var howtoRedeemAnonymous: String? by realmField(null)
    var howtoRedeemAnonymousLink: String? by realmField(null)
    var howtoRedeemDesc: String? by realmField(null)
    var howtoRedeemExpired: String? by realmField(null)
    var howtoRedeemExpiredLink: String? by realmField(null)
    var howtoRedeemNonMember: String? by realmField(null)
    var howtoRedeemNonMemberLink: String? by realmField(null)
    var howtoRedeemUrl: String? by realmField(null)
    var imageUrl: String? by realmField(null)
    var interstitialDesc: String? by realmField(null)
    /**
     * This flag is a String while the similar-looking one below is a Boolean?, so code testing the
     * two needs a string comparison for one and a boolean or null check for the other.
     */
    var isRedeemableInPerson: String? by realmField(null)
    var isRedeemableOnlyInPerson: Boolean? by realmField(null)
    var lineOfBusiness: String? by realmField(null)
    var ltoDaysleftStartControl: Int? by realmField(null)
    var memberExclusiveFlag: String? by realmField(null)
    var merchantPhone: String? by realmField(null)
    var merchantPhoneLabel: String? by realmField(null)
    var offerDescription: String? by realmField(null)
    /**
     * List properties are non-null and delegate to realmList(), so an offer with no keywords is
     * represented by an empty list, never by null.
     */
    var offerKeywords: RealmList<String> by realmList()
    var offerKeywordsSpanish: RealmList<String> by realmList()
    var offerShortDescription: String? by realmField(null)
    var offerTiming: String? by realmField(null)
    var offerTitle: String? by realmField(null)
    var offerType: String? by realmField(null)
    var parentDbrOfferId: String? by realmField(null)
    var providerLogo: String? by realmField(null)
    var providerLogoAltText: String? by realmField(null)
    var providerLogoCdnUri: String? by realmField(null)
    var providerLogoHeight: String? by realmField(null)
    var providerLogoWidth: String? by realmField(null)
    var restrictions: String? by realmField(null)
    var sourceName: String? by realmField(null)
    var startsOn: Int? by realmField(null)
    var subcategoryList: String? by realmField(null)
    /**
     * tags holds TagRealm objects, so each offer links to other Realm model records rather than to
     * plain strings.
     */
    var tags: RealmList<TagRealm> by realmList()
    var verticalImageUrl: String? by realmField(null)

    /**
     * Because every parameter has a default, callers name only what they need, e.g.
     * LtoRealm(offerTitle = "x", startsOn = 5) leaves every other scalar null and both keyword
     * lists and tags empty. Default expressions like realmListOf() run once per call, so two
     * offers built this way never share the same default list.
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
        // The body runs after the property delegates have been initialised, so each assignment
        // goes through the delegate's setter; changing a property to a plain field would change
        // what these lines write to.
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
     * Leaves every property at its delegate's initial state. A bare LtoRealm() call resolves to
     * this constructor rather than to the full one, because Kotlin prefers the overload that needs
     * no default arguments.
     */
    constructor() : super()

    /**
     * RealmObjectInternal requires this property; it starts as null for an object created in code,
     * and the Realm library uses it to link the object to stored data.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * The companion passes RealmModelCompanion the class and a factory lambda; the lambda calls
     * the no-argument constructor, so every instance it makes starts with null scalars and empty
     * lists.
     */
    companion object : RealmModelCompanion<LtoRealm>(LtoRealm::class, { LtoRealm() })
}
