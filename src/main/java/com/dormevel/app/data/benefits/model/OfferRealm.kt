/*
 * Defines one offer record for a local Realm database, made of many nullable text fields, a few
 * numeric and boolean fields, and lists of nested records and strings. Each property is backed by
 * a delegate from realmField or realmList rather than a plain field. An instance comes from either
 * the empty primary constructor, which the companion's factory lambda calls, or the long secondary
 * constructor. The secondary constructor runs the empty one first and then writes every argument
 * through the same delegates. The class implements RealmObjectInternal by hand and so declares the
 * object reference property itself. The file-wide suppression of Kotlin visibility errors covers
 * its use of the library's internal package.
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
 * The primary constructor takes no arguments and does nothing beyond the property initializers, so
 * OfferRealm() yields an instance holding only the starting values handed to each delegate; the
 * companion's factory lambda relies on this parameterless form.
 */
class OfferRealm() : RealmObject, RealmObjectInternal {
    /**
     * Most properties are nullable strings, including ones whose names suggest flags, sort orders,
     * sizes or phone numbers, so readers get stored text back and must convert it themselves; each
     * of these hands realmField null as its starting value.
     */
    var advertisementFlag: String? by realmField(null)
    var advertisementSortOrder: String? by realmField(null)
    var analyticsBrand: String? by realmField(null)
    var analyticsOfferid: String? by realmField(null)
    var asiCategory: String? by realmField(null)
    var categoryList: String? by realmField(null)
    var dbrOfferId: String? by realmField(null)
    var dbrOfferType: String? by realmField(null)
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
     * This is a String while isRedeemableOnlyInPerson below is a Boolean; they are separate stored
     * values and nothing in this class keeps them in agreement.
     */
    var isRedeemableInPerson: String? by realmField(null)
    var lineOfBusiness: String? by realmField(null)
    var memberExclusiveFlag: String? by realmField(null)
    var merchantPhone: String? by realmField(null)
    var merchantPhoneLabel: String? by realmField(null)
    var offerDeeplinkUrl: String? by realmField(null)
    var offerDescription: String? by realmField(null)
    var offerShortDescription: String? by realmField(null)
    var offerTiming: String? by realmField(null)
    var offerTitle: String? by realmField(null)
    var offerType: String? by realmField(null)
    var parentDbrOfferId: String? by realmField(null)
    var providerLogo: String? by realmField(null)
    var providerLogoAltText: String? by realmField(null)
    var providerLogoCdnUri: String? by realmField(null)
    /**
     * Logo height and width are stored as text, so any numeric use needs a parse, which fails on
     * empty or non-numeric strings.
     */
    var providerLogoHeight: String? by realmField(null)
    var providerLogoWidth: String? by realmField(null)
    var restrictions: String? by realmField(null)
    var sourceName: String? by realmField(null)
    var subcategoryList: String? by realmField(null)
    var verticalImageUrl: String? by realmField(null)
    /**
     * Unlike the string fields, expiresOn and isRedeemableOnlyInPerson give realmField a non-null
     * starting value, 0L and false, even though their types still allow null to be stored.
     */
    var expiresOn: Long? by realmField(0L)
    var isRedeemableOnlyInPerson: Boolean? by realmField(false)
    var ltoDaysleftStartControl: Int? by realmField(null)
    /**
     * Collection properties are declared as non-null RealmList types, so readers get a list object
     * rather than null; ltos and tags hold nested LtoRealm and TagRealm objects, while the keyword
     * and state lists hold plain strings.
     */
    var ltos: RealmList<LtoRealm> by realmList()
    var offerKeywords: RealmList<String> by realmList()
    var offerKeywordsSpanish: RealmList<String> by realmList()
    /**
     * startsOn is an Int but expiresOn is a Long, so moving a value from one into the other needs
     * an explicit conversion.
     */
    var startsOn: Int? by realmField(null)
    var stateBlacklist: RealmList<String> by realmList()
    var tags: RealmList<TagRealm> by realmList()

    /**
     * The companion is built from this class and a lambda that calls the no-arg constructor, so
     * whatever it creates starts with the same initial values as OfferRealm().
     */
    companion object : RealmModelCompanion<OfferRealm>(OfferRealm::class, { OfferRealm() })

    /**
     * Every parameter has a default, so callers name only the fields they have, and the defaults
     * match the starting values above, including 0L and false. Each realmListOf() default is
     * evaluated anew on every call, so two objects built without list arguments never share one
     * list instance.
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
        lineOfBusiness: String? = null,
        memberExclusiveFlag: String? = null,
        merchantPhone: String? = null,
        merchantPhoneLabel: String? = null,
        offerDeeplinkUrl: String? = null,
        offerDescription: String? = null,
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
        subcategoryList: String? = null,
        verticalImageUrl: String? = null,
        expiresOn: Long? = 0L,
        isRedeemableOnlyInPerson: Boolean? = false,
        ltoDaysleftStartControl: Int? = null,
        ltos: RealmList<LtoRealm> = realmListOf(),
        offerKeywords: RealmList<String> = realmListOf(),
        offerKeywordsSpanish: RealmList<String> = realmListOf(),
        startsOn: Int? = null,
        stateBlacklist: RealmList<String> = realmListOf(),
        tags: RealmList<TagRealm> = realmListOf(),
    ) : this() {
        // This body runs only after this() has set up every delegate, so each assignment goes
        // through a delegate setter. No assignment reads another property, so the order of these
        // lines does not change the result.
        this.advertisementFlag = advertisementFlag
        this.advertisementSortOrder = advertisementSortOrder
        this.analyticsBrand = analyticsBrand
        this.analyticsOfferid = analyticsOfferid
        this.asiCategory = asiCategory
        this.categoryList = categoryList
        this.dbrOfferId = dbrOfferId
        this.dbrOfferType = dbrOfferType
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
        this.lineOfBusiness = lineOfBusiness
        this.memberExclusiveFlag = memberExclusiveFlag
        this.merchantPhone = merchantPhone
        this.merchantPhoneLabel = merchantPhoneLabel
        this.offerDeeplinkUrl = offerDeeplinkUrl
        this.offerDescription = offerDescription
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
        this.subcategoryList = subcategoryList
        this.verticalImageUrl = verticalImageUrl
        // A default fills in only when the argument is left out: a caller who passes expiresOn =
        // null stores null here, not 0L, and the same holds for isRedeemableOnlyInPerson and
        // false.
        this.expiresOn = expiresOn
        this.isRedeemableOnlyInPerson = isRedeemableOnlyInPerson
        this.ltoDaysleftStartControl = ltoDaysleftStartControl
        // Each list argument is assigned as the caller gave it, through the realmList delegate's
        // setter, just like the scalar fields above.
        this.ltos = ltos
        this.offerKeywords = offerKeywords
        this.offerKeywordsSpanish = offerKeywordsSpanish
        this.startsOn = startsOn
        this.stateBlacklist = stateBlacklist
        this.tags = tags
    }

    /**
     * This overrides the RealmObjectInternal property under the exact name that interface
     * declares, so it cannot be renamed. It starts null for every new instance, whichever
     * constructor built it, and it stays a mutable var so that it can be set after construction.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null
}
