/*
 * Defines a Realm-persisted record for a single offer whose columns are nearly all nullable
 * strings, with a few nullable Int and Boolean values, two string lists and one list of linked tag
 * objects. Every property is a delegate: scalars go through realmField and lists through
 * realmList. The full constructor pushes each argument through those delegates, while the
 * no-argument constructor is what the companion's factory calls. The suppression here is what lets
 * the class reach Realm's internal types, RealmObjectInternal and RealmObjectReference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.ext.realmListOf
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import com.dormevel.app.common.core.realm.realmList
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmList

/**
 * The class implements RealmObjectInternal itself, in addition to RealmObject, so it must supply
 * the object-reference slot and the companion below.
 */
public open class RenbeNoOfferLtoRealm : io.realm.kotlin.types.RealmObject, io.realm.kotlin.internal.RealmObjectInternal {
    /**
     * Each scalar property delegates to realmField with null as its argument, so a reader must
     * handle null for every one of these fields. Flag-like values such as this one are strings,
     * not booleans, and callers compare their text.
     */
    public var advertisementFlag: String? by realmField(null)
    public var advertisementSortOrder: String? by realmField(null)
    public var analyticsBrand: String? by realmField(null)
    public var analyticsOfferid: String? by realmField(null)
    public var asiCategory: String? by realmField(null)
    public var categoryList: String? by realmField(null)
    public var dbrOfferId: String? by realmField(null)
    public var dbrOfferType: String? by realmField(null)
    /**
     * expiresOn and startsOn are nullable Ints with no unit fixed by this class; code comparing
     * them must treat null as a value that is not set.
     */
    public var expiresOn: Int? by realmField(null)
    public var hideLeavingAARP: String? by realmField(null)
    public var hideRestrictionsTab: String? by realmField(null)
    public var howtoRedeem: String? by realmField(null)
    public var howtoRedeemAlreadyRegisteredAnon: String? by realmField(null)
    public var howtoRedeemAlreadyRegisteredAnonLink: String? by realmField(null)
    public var howtoRedeemAlreadyRegisteredNonmember: String? by realmField(null)
    public var howtoRedeemAlreadyRegisteredNonmemberLink: String? by realmField(null)
    public var howtoRedeemAnonymous: String? by realmField(null)
    public var howtoRedeemAnonymousLink: String? by realmField(null)
    public var howtoRedeemDesc: String? by realmField(null)
    public var howtoRedeemExpired: String? by realmField(null)
    public var howtoRedeemExpiredLink: String? by realmField(null)
    public var howtoRedeemNonMember: String? by realmField(null)
    public var howtoRedeemNonMemberLink: String? by realmField(null)
    public var howtoRedeemUrl: String? by realmField(null)
    public var imageUrl: String? by realmField(null)
    public var interstitialDesc: String? by realmField(null)
    /**
     * This field is a String while the next one is a Boolean, so the two "redeemable" checks
     * cannot be handled the same way.
     */
    public var isRedeemableInPerson: String? by realmField(null)
    public var isRedeemableOnlyInPerson: Boolean? by realmField(null)
    public var lineOfBusiness: String? by realmField(null)
    /**
     * The only other Int column is ltoDaysleftStartControl. Like the dates, it may be null.
     */
    public var ltoDaysleftStartControl: Int? by realmField(null)
    public var memberExclusiveFlag: String? by realmField(null)
    public var merchantPhone: String? by realmField(null)
    public var merchantPhoneLabel: String? by realmField(null)
    public var offerDescription: String? by realmField(null)
    /**
     * List properties delegate to realmList and are typed non-null, so an offer with no keywords
     * holds an empty list rather than null.
     */
    public var offerKeywords: io.realm.kotlin.types.RealmList<String> by realmList()
    public var offerKeywordsSpanish: io.realm.kotlin.types.RealmList<String> by realmList()
    public var offerShortDescription: String? by realmField(null)
    public var offerTiming: String? by realmField(null)
    public var offerTitle: String? by realmField(null)
    public var offerType: String? by realmField(null)
    public var parentDbrOfferId: String? by realmField(null)
    public var providerLogo: String? by realmField(null)
    public var providerLogoAltText: String? by realmField(null)
    public var providerLogoCdnUri: String? by realmField(null)
    /**
     * The logo height and width are stored as strings, so layout code has to parse them and deal
     * with text that is not a number.
     */
    public var providerLogoHeight: String? by realmField(null)
    public var providerLogoWidth: String? by realmField(null)
    public var restrictions: String? by realmField(null)
    public var sourceName: String? by realmField(null)
    public var startsOn: Int? by realmField(null)
    public var subcategoryList: String? by realmField(null)
    /**
     * tags links to RenbeNoOfferTagRealm objects rather than to plain strings, so storing an offer
     * also involves those tag objects.
     */
    public var tags: io.realm.kotlin.types.RealmList<com.dormevel.app.data.benefits.model.RenbeNoOfferTagRealm> by realmList()
    public var verticalImageUrl: String? by realmField(null)
    /**
     * Every parameter has a default, so a caller can name only the fields it knows. The scalars
     * default to null and the lists default to realmListOf(), which Kotlin evaluates again on each
     * call, so no two instances share a default list.
     */
    public constructor(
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
        offerKeywords: io.realm.kotlin.types.RealmList<String> = realmListOf(),
        offerKeywordsSpanish: io.realm.kotlin.types.RealmList<String> = realmListOf(),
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
        tags: io.realm.kotlin.types.RealmList<com.dormevel.app.data.benefits.model.RenbeNoOfferTagRealm> = realmListOf(),
        verticalImageUrl: String? = null,
    ) {
        // Each assignment runs through the property's delegate setter rather than a plain backing
        // field, so any work realmField does on set happens once per argument, in declaration
        // order.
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
        // Assigning the list parameters replaces the delegate's list with the one passed in. A
        // list the caller keeps and later changes is the same object that was assigned here.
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
     * The no-argument form sets no field itself, so every value is whatever the delegates give
     * before any assignment. This is the form the companion's factory lambda uses.
     */
    public constructor() : super()

    /**
     * The reference starts as null, so a freshly built instance carries no object reference until
     * the internal machinery assigns one.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * The companion passes RenbeNoOfferLtoRealm::class and a factory to RealmModelCompanion. The
     * factory builds empty instances through the no-argument constructor, not the one with every
     * field.
     */
    companion object : RealmModelCompanion<RenbeNoOfferLtoRealm>(RenbeNoOfferLtoRealm::class, { RenbeNoOfferLtoRealm() })
}
