/*
 * Defines a persisted Realm model for a single offer record, including its text fields, keyword
 * lists, child LTO and tag objects, and a list of state codes. Every property is backed by the
 * realmField or realmList delegate helpers rather than by plain fields. The no-argument primary
 * constructor builds an empty instance, and the companion's factory uses that path. The secondary
 * constructor first runs that same path and then assigns each property, so callers can fill any
 * subset by name. The file-level suppression lets the class implement Realm's internal
 * RealmObjectInternal interface and hold a RealmObjectReference directly.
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

/**
 * The primary constructor takes no arguments so the companion's factory lambda can create blank
 * instances. Implementing RealmObjectInternal by hand means this class has to supply the
 * object-reference property itself.
 */
open class RenbeNoOfferRealm() : RealmObject, RealmObjectInternal {
    /**
     * Each scalar passes an explicit starting value to realmField, which here is null. The values
     * are stored exactly as given, with no trimming or validation.
     */
    var dbrOfferType: String? by realmField(null)
    var dbrOfferId: String? by realmField(null)
    var lineOfBusiness: String? by realmField(null)
    var sourceName: String? by realmField(null)
    var offerTitle: String? by realmField(null)
    var verticalImageUrl: String? by realmField(null)
    var imageUrl: String? by realmField(null)
    var offerShortDescription: String? by realmField(null)
    var offerDescription: String? by realmField(null)
    var providerLogo: String? by realmField(null)
    var providerLogoAltText: String? by realmField(null)
    var providerLogoCdnUri: String? by realmField(null)
    /**
     * Width, height, sort order and the various flags are declared as String? and not as numbers
     * or Booleans. Nothing in this class parses them.
     */
    var providerLogoWidth: String? by realmField(null)
    var providerLogoHeight: String? by realmField(null)
    /**
     * Despite their names, categoryList and subcategoryList each hold one string, unlike the
     * RealmList properties further down.
     */
    var categoryList: String? by realmField(null)
    var subcategoryList: String? by realmField(null)
    var interstitialDesc: String? by realmField(null)
    var offerTiming: String? by realmField(null)
    var restrictions: String? by realmField(null)
    var offerType: String? by realmField(null)
    var merchantPhone: String? by realmField(null)
    var merchantPhoneLabel: String? by realmField(null)
    var analyticsOfferid: String? by realmField(null)
    var analyticsBrand: String? by realmField(null)
    var advertisementSortOrder: String? by realmField(null)
    var advertisementFlag: String? by realmField(null)
    var memberExclusiveFlag: String? by realmField(null)
    var howtoRedeem: String? by realmField(null)
    var howtoRedeemDesc: String? by realmField(null)
    var asiCategory: String? by realmField(null)
    var isRedeemableInPerson: String? by realmField(null)
    var hideRestrictionsTab: String? by realmField(null)
    var hideLeavingAARP: String? by realmField(null)
    var parentDbrOfferId: String? by realmField(null)
    /**
     * Collection properties use realmList() with no argument, while scalar properties pass a
     * default value to realmField.
     */
    var offerKeywords: RealmList<String> by realmList()
    var offerKeywordsSpanish: RealmList<String> by realmList()
    /**
     * expiresOn starts at 0L and isRedeemableOnlyInPerson starts at false, where most other
     * properties start at null. The constructor parameters repeat these same defaults, so both
     * ways of building the object start with matching values.
     */
    var expiresOn: Long? by realmField(0L)
    /**
     * startsOn is an Int? while expiresOn is a Long?. Any code that compares the two has to widen
     * startsOn first.
     */
    var startsOn: Int? by realmField(null)
    var isRedeemableOnlyInPerson: Boolean? by realmField(false)
    /**
     * ltos and tags hold other Realm model objects, not strings.
     */
    var ltos: RealmList<RenbeNoOfferLtoRealm> by realmList()
    var tags: RealmList<RenbeNoOfferTagRealm> by realmList()
    /**
     * stateBlacklist is a plain list of strings, with the same element type as the keyword lists
     * above.
     */
    var stateBlacklist: RealmList<String> by realmList()
    var ltoDaysleftStartControl: Int? by realmField(null)
    var howtoRedeemUrl: String? by realmField(null)
    var howtoRedeemNonMember: String? by realmField(null)
    var howtoRedeemNonMemberLink: String? by realmField(null)
    var howtoRedeemExpired: String? by realmField(null)
    var howtoRedeemExpiredLink: String? by realmField(null)
    var howtoRedeemAnonymous: String? by realmField(null)
    var howtoRedeemAnonymousLink: String? by realmField(null)
    var howtoRedeemAlreadyRegisteredNonmember: String? by realmField(null)
    var howtoRedeemAlreadyRegisteredNonmemberLink: String? by realmField(null)
    var howtoRedeemAlreadyRegisteredAnon: String? by realmField(null)
    var howtoRedeemAlreadyRegisteredAnonLink: String? by realmField(null)

    /**
     * Every parameter has a default, so for example RenbeNoOfferRealm(dbrOfferId = "x", offerTitle
     * = "y") sets two fields and leaves the rest at their defaults. The call to this() runs before
     * the assignments.
     */
    constructor(
        dbrOfferType: String? = null,
        dbrOfferId: String? = null,
        lineOfBusiness: String? = null,
        sourceName: String? = null,
        offerTitle: String? = null,
        verticalImageUrl: String? = null,
        imageUrl: String? = null,
        offerShortDescription: String? = null,
        offerDescription: String? = null,
        providerLogo: String? = null,
        providerLogoAltText: String? = null,
        providerLogoCdnUri: String? = null,
        providerLogoWidth: String? = null,
        providerLogoHeight: String? = null,
        categoryList: String? = null,
        subcategoryList: String? = null,
        interstitialDesc: String? = null,
        offerTiming: String? = null,
        restrictions: String? = null,
        offerType: String? = null,
        merchantPhone: String? = null,
        merchantPhoneLabel: String? = null,
        analyticsOfferid: String? = null,
        analyticsBrand: String? = null,
        advertisementSortOrder: String? = null,
        advertisementFlag: String? = null,
        memberExclusiveFlag: String? = null,
        howtoRedeem: String? = null,
        howtoRedeemDesc: String? = null,
        asiCategory: String? = null,
        isRedeemableInPerson: String? = null,
        hideRestrictionsTab: String? = null,
        hideLeavingAARP: String? = null,
        parentDbrOfferId: String? = null,
        offerKeywords: RealmList<String> = realmListOf(),
        offerKeywordsSpanish: RealmList<String> = realmListOf(),
        expiresOn: Long? = 0L,
        startsOn: Int? = null,
        isRedeemableOnlyInPerson: Boolean? = false,
        ltos: RealmList<RenbeNoOfferLtoRealm> = realmListOf(),
        tags: RealmList<RenbeNoOfferTagRealm> = realmListOf(),
        stateBlacklist: RealmList<String> = realmListOf(),
        ltoDaysleftStartControl: Int? = null,
        howtoRedeemUrl: String? = null,
        howtoRedeemNonMember: String? = null,
        howtoRedeemNonMemberLink: String? = null,
        howtoRedeemExpired: String? = null,
        howtoRedeemExpiredLink: String? = null,
        howtoRedeemAnonymous: String? = null,
        howtoRedeemAnonymousLink: String? = null,
        howtoRedeemAlreadyRegisteredNonmember: String? = null,
        howtoRedeemAlreadyRegisteredNonmemberLink: String? = null,
        howtoRedeemAlreadyRegisteredAnon: String? = null,
        howtoRedeemAlreadyRegisteredAnonLink: String? = null,
    ) : this() {
        // Assignments go through the delegated setters in declaration order. Each one stores the
        // passed value exactly, including an explicit null.
        this.dbrOfferType = dbrOfferType
        this.dbrOfferId = dbrOfferId
        this.lineOfBusiness = lineOfBusiness
        this.sourceName = sourceName
        this.offerTitle = offerTitle
        this.verticalImageUrl = verticalImageUrl
        this.imageUrl = imageUrl
        this.offerShortDescription = offerShortDescription
        this.offerDescription = offerDescription
        this.providerLogo = providerLogo
        this.providerLogoAltText = providerLogoAltText
        this.providerLogoCdnUri = providerLogoCdnUri
        this.providerLogoWidth = providerLogoWidth
        this.providerLogoHeight = providerLogoHeight
        this.categoryList = categoryList
        this.subcategoryList = subcategoryList
        this.interstitialDesc = interstitialDesc
        this.offerTiming = offerTiming
        this.restrictions = restrictions
        this.offerType = offerType
        this.merchantPhone = merchantPhone
        this.merchantPhoneLabel = merchantPhoneLabel
        this.analyticsOfferid = analyticsOfferid
        this.analyticsBrand = analyticsBrand
        this.advertisementSortOrder = advertisementSortOrder
        this.advertisementFlag = advertisementFlag
        this.memberExclusiveFlag = memberExclusiveFlag
        this.howtoRedeem = howtoRedeem
        this.howtoRedeemDesc = howtoRedeemDesc
        this.asiCategory = asiCategory
        this.isRedeemableInPerson = isRedeemableInPerson
        this.hideRestrictionsTab = hideRestrictionsTab
        this.hideLeavingAARP = hideLeavingAARP
        this.parentDbrOfferId = parentDbrOfferId
        // List parameters replace the whole list property instead of copying elements into it.
        // Because the default realmListOf() is evaluated on each call, every construction that
        // omits a list gets its own new empty list.
        this.offerKeywords = offerKeywords
        this.offerKeywordsSpanish = offerKeywordsSpanish
        // If a caller passes expiresOn = null explicitly, the 0L default is replaced by null. Code
        // reading this field therefore has to handle both 0 and null.
        this.expiresOn = expiresOn
        this.startsOn = startsOn
        // Passing isRedeemableOnlyInPerson = null likewise stores null, even though the default is
        // false.
        this.isRedeemableOnlyInPerson = isRedeemableOnlyInPerson
        this.ltos = ltos
        this.tags = tags
        this.stateBlacklist = stateBlacklist
        // ltoDaysleftStartControl has no non-null default and stays null unless a caller supplies
        // it.
        this.ltoDaysleftStartControl = ltoDaysleftStartControl
        this.howtoRedeemUrl = howtoRedeemUrl
        this.howtoRedeemNonMember = howtoRedeemNonMember
        this.howtoRedeemNonMemberLink = howtoRedeemNonMemberLink
        this.howtoRedeemExpired = howtoRedeemExpired
        this.howtoRedeemExpiredLink = howtoRedeemExpiredLink
        this.howtoRedeemAnonymous = howtoRedeemAnonymous
        this.howtoRedeemAnonymousLink = howtoRedeemAnonymousLink
        this.howtoRedeemAlreadyRegisteredNonmember = howtoRedeemAlreadyRegisteredNonmember
        this.howtoRedeemAlreadyRegisteredNonmemberLink = howtoRedeemAlreadyRegisteredNonmemberLink
        this.howtoRedeemAlreadyRegisteredAnon = howtoRedeemAlreadyRegisteredAnon
        this.howtoRedeemAlreadyRegisteredAnonLink = howtoRedeemAlreadyRegisteredAnonLink
    }

    /**
     * RealmObjectInternal requires this property. It starts as null for every newly built
     * instance.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * The companion passes the model class and a factory lambda that calls the no-argument
     * constructor. Realm-facing code that goes through RealmModelCompanion creates instances this
     * way, so that constructor must stay available.
     */
    companion object : RealmModelCompanion<RenbeNoOfferRealm>(RenbeNoOfferRealm::class, { RenbeNoOfferRealm() })
}
