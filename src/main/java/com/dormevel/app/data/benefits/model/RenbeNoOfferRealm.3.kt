/*
 * Defines an offer record stored with Realm, whose values live either in plain backing fields or,
 * once the object is managed, in native Realm storage. Each shown getter asks for the object
 * reference first: a null reference means the instance is unmanaged and the backing field is
 * returned. Otherwise the value is read from native memory by property key and converted to a
 * String. The long constructor calls this() first and then passes each argument to its setter in a
 * fixed order, so the field defaults exist before any setter runs.
 */
package com.dormevel.app.data.benefits.model

import androidx.compose.runtime.internal.StabilityInferred
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import app.realm.RealmStringReader

/**
 * Implements both RealmObject and RealmObjectInternal, so the internal helpers such as
 * RealmObjectHelper.realmEquals below can work with the instance directly.
 */
@StabilityInferred(parameters = 0)
open class RenbeNoOfferRealm : RealmObject, RealmObjectInternal {
    /**
     * The getters below read these backing fields only while the object reference is null; once a
     * reference exists, what the fields hold no longer affects what the getters return.
     */
    private var advertisementFlag: String? = null
    private var advertisementSortOrder: String? = null
    private var analyticsBrand: String? = null
    private var analyticsOfferid: String? = null
    private var asiCategory: String? = null
    private var categoryList: String? = null
    private var dbrOfferId: String? = null
    /**
     * Nullable but defaulted to 0 rather than null, so an unmanaged instance starts with 0 here
     * unless null is passed explicitly.
     */
    private var ltoDaysleftStartControl: Int? = 0
    /**
     * Each realmListOf() call gives a fresh empty list, so two unmanaged instances never share a
     * list by default.
     */
    private var ltos: RealmList<RenbeNoOfferLtoRealm> = realmListOf()
    private var offerKeywords: RealmList<String> = realmListOf()
    private var offerKeywordsSpanish: RealmList<String> = realmListOf()
    /**
     * Like ltoDaysleftStartControl, this Int? starts at 0, not null; a caller who wants "absent"
     * must pass null.
     */
    private var startsOn: Int? = 0
    private var stateBlacklist: RealmList<String> = realmListOf()
    private var tags: RealmList<RenbeNoOfferTagRealm> = realmListOf()

    /**
     * Equality is decided by the library's realmEquals rule rather than by comparing the backing
     * fields declared here.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = RealmObjectHelper.realmEquals(this, other)

    // The getters read the stored value from Realm when the object is managed,
    // and the backing field otherwise.
    fun getAdvertisementFlag(): String? {
        // A null reference marks the instance as unmanaged: the backing field is returned as it
        // is, and no native call is made.
        val reference = getIo_realm_kotlin_objectReference()
        if (reference == null) {
            return advertisementFlag
        }
        // Finds the column key by the property's name string, so this string must match the stored
        // property name exactly.
        val key = reference.propertyInfoOrThrow("advertisementFlag").key
        // Reads the raw value for that key from the object's native pointer, allocating the
        // returned realm_value_t through JvmMemAllocator.
        val realmValue: realm_value_t =
            RealmInterop.realm_get_value(JvmMemAllocator, reference.objectPointer, key)
        // A native null arrives as a value whose type tag is RLM_TYPE_NULL, not as a Kotlin null,
        // so the tag is compared here. For example, a managed object whose advertisementFlag
        // column is null yields value == null, and the getter returns null without calling the
        // reader.
        val value = when (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
            true -> null
            false -> realmValue
        }
        if (value != null) {
            // Only non-null values reach RealmStringReader, and its result is what the getter
            // returns.
            return RealmStringReader.readString(value, "getString(...)")
        }
        return null
    }

    /**
     * Follows the same read path as getAdvertisementFlag and differs only in its backing field and
     * lookup name; the other string getters in this class follow the same pattern.
     */
    fun getAdvertisementSortOrder(): String? {
        val reference = getIo_realm_kotlin_objectReference()
        if (reference == null) {
            return advertisementSortOrder
        }
        // This name string is the only thing tying the getter to its column, so a copied getter
        // whose string is left unchanged would read the wrong column.
        val key = reference.propertyInfoOrThrow("advertisementSortOrder").key
        val realmValue: realm_value_t =
            RealmInterop.realm_get_value(JvmMemAllocator, reference.objectPointer, key)
        val value = when (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
            true -> null
            false -> realmValue
        }
        if (value != null) {
            return RealmStringReader.readString(value, "getString(...)")
        }
        return null
    }

    fun getAnalyticsBrand(): String? {
        val reference = getIo_realm_kotlin_objectReference()
        if (reference == null) {
            return analyticsBrand
        }
        // The lookup name and the backing field must name the same property, or managed and
        // unmanaged reads would disagree.
        val key = reference.propertyInfoOrThrow("analyticsBrand").key
        val realmValue: realm_value_t =
            RealmInterop.realm_get_value(JvmMemAllocator, reference.objectPointer, key)
        val value = when (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
            true -> null
            false -> realmValue
        }
        if (value != null) {
            return RealmStringReader.readString(value, "getString(...)")
        }
        return null
    }

    fun getAnalyticsOfferid(): String? {
        val reference = getIo_realm_kotlin_objectReference()
        if (reference == null) {
            return analyticsOfferid
        }
        // The lookup string keeps the field's spelling exactly, including the lower-case "id" at
        // the end.
        val key = reference.propertyInfoOrThrow("analyticsOfferid").key
        val realmValue: realm_value_t =
            RealmInterop.realm_get_value(JvmMemAllocator, reference.objectPointer, key)
        val value = when (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
            true -> null
            false -> realmValue
        }
        if (value != null) {
            return RealmStringReader.readString(value, "getString(...)")
        }
        return null
    }

    fun getAsiCategory(): String? {
        val reference = getIo_realm_kotlin_objectReference()
        if (reference == null) {
            return asiCategory
        }
        val key = reference.propertyInfoOrThrow("asiCategory").key
        val realmValue: realm_value_t =
            RealmInterop.realm_get_value(JvmMemAllocator, reference.objectPointer, key)
        val value = when (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
            true -> null
            false -> realmValue
        }
        if (value != null) {
            return RealmStringReader.readString(value, "getString(...)")
        }
        return null
    }

    /**
     * categoryList is a single String rather than a RealmList, so the stored value comes back as
     * one piece of text.
     */
    fun getCategoryList(): String? {
        val reference = getIo_realm_kotlin_objectReference()
        if (reference == null) {
            return categoryList
        }
        val key = reference.propertyInfoOrThrow("categoryList").key
        val realmValue: realm_value_t =
            RealmInterop.realm_get_value(JvmMemAllocator, reference.objectPointer, key)
        val value = when (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
            true -> null
            false -> realmValue
        }
        if (value != null) {
            return RealmStringReader.readString(value, "getString(...)")
        }
        return null
    }

    fun getDbrOfferId(): String? {
        val reference = getIo_realm_kotlin_objectReference()
        if (reference == null) {
            return dbrOfferId
        }
        val key = reference.propertyInfoOrThrow("dbrOfferId").key
        val realmValue: realm_value_t =
            RealmInterop.realm_get_value(JvmMemAllocator, reference.objectPointer, key)
        val value = when (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
            true -> null
            false -> realmValue
        }
        if (value != null) {
            return RealmStringReader.readString(value, "getString(...)")
        }
        return null
    }

    /**
     * Starts as null; the getters read it through getIo_realm_kotlin_objectReference() and treat
     * null as unmanaged, so whether it is set decides if reads come from the backing fields or
     * from native storage.
     */
    private var io_realm_kotlin_objectReference: RealmObjectReference<RenbeNoOfferRealm>? = null

    /**
     * Leaves every field declared here at its default: null strings, 0 for the two Int? fields,
     * and empty lists.
     */
    constructor() : super()

    /**
     * Each parameter has a concrete default, for example expiresOn is 0 and
     * isRedeemableOnlyInPerson is false, so leaving out an argument still passes that value to its
     * setter.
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
        expiresOn: Long? = 0,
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
        isRedeemableOnlyInPerson: Boolean? = false,
        lineOfBusiness: String? = null,
        ltoDaysleftStartControl: Int? = 0,
        ltos: RealmList<RenbeNoOfferLtoRealm> = realmListOf(),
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
        startsOn: Int? = 0,
        stateBlacklist: RealmList<String> = realmListOf(),
        subcategoryList: String? = null,
        tags: RealmList<RenbeNoOfferTagRealm> = realmListOf(),
        verticalImageUrl: String? = null
    ) : this() {
        // this() has already run, so the field initializers are in place; each argument then goes
        // through its setter instead of a direct field write.
        setAdvertisementFlag(advertisementFlag)
        setAdvertisementSortOrder(advertisementSortOrder)
        setAnalyticsBrand(analyticsBrand)
        setAnalyticsOfferid(analyticsOfferid)
        setAsiCategory(asiCategory)
        setCategoryList(categoryList)
        setDbrOfferId(dbrOfferId)
        setDbrOfferType(dbrOfferType)
        // expiresOn is a Long?, while startsOn and ltoDaysleftStartControl are Int?, so values
        // passed here must fit the declared type of each parameter.
        setExpiresOn(expiresOn)
        setHideLeavingAARP(hideLeavingAARP)
        setHideRestrictionsTab(hideRestrictionsTab)
        setHowtoRedeem(howtoRedeem)
        setHowtoRedeemAlreadyRegisteredAnon(howtoRedeemAlreadyRegisteredAnon)
        setHowtoRedeemAlreadyRegisteredAnonLink(howtoRedeemAlreadyRegisteredAnonLink)
        setHowtoRedeemAlreadyRegisteredNonmember(howtoRedeemAlreadyRegisteredNonmember)
        setHowtoRedeemAlreadyRegisteredNonmemberLink(howtoRedeemAlreadyRegisteredNonmemberLink)
        setHowtoRedeemAnonymous(howtoRedeemAnonymous)
        setHowtoRedeemAnonymousLink(howtoRedeemAnonymousLink)
        setHowtoRedeemDesc(howtoRedeemDesc)
        setHowtoRedeemExpired(howtoRedeemExpired)
        setHowtoRedeemExpiredLink(howtoRedeemExpiredLink)
        setHowtoRedeemNonMember(howtoRedeemNonMember)
        setHowtoRedeemNonMemberLink(howtoRedeemNonMemberLink)
        setHowtoRedeemUrl(howtoRedeemUrl)
        setImageUrl(imageUrl)
        setInterstitialDesc(interstitialDesc)
        // The is-prefixed arguments go to setters named without the "is".
        setRedeemableInPerson(isRedeemableInPerson)
        setRedeemableOnlyInPerson(isRedeemableOnlyInPerson)
        setLineOfBusiness(lineOfBusiness)
        setLtoDaysleftStartControl(ltoDaysleftStartControl)
        // List arguments are handed over as given; with the defaults, each one is a new empty list
        // from realmListOf().
        setLtos(ltos)
        setMemberExclusiveFlag(memberExclusiveFlag)
        setMerchantPhone(merchantPhone)
        setMerchantPhoneLabel(merchantPhoneLabel)
        setOfferDescription(offerDescription)
        setOfferKeywords(offerKeywords)
        setOfferKeywordsSpanish(offerKeywordsSpanish)
        setOfferShortDescription(offerShortDescription)
        setOfferTiming(offerTiming)
        setOfferTitle(offerTitle)
        setOfferType(offerType)
        setParentDbrOfferId(parentDbrOfferId)
        setProviderLogo(providerLogo)
        setProviderLogoAltText(providerLogoAltText)
        setProviderLogoCdnUri(providerLogoCdnUri)
        setProviderLogoHeight(providerLogoHeight)
        setProviderLogoWidth(providerLogoWidth)
        setRestrictions(restrictions)
        setSourceName(sourceName)
        setStartsOn(startsOn)
        setStateBlacklist(stateBlacklist)
        setSubcategoryList(subcategoryList)
        setTags(tags)
        // The setter calls follow the parameter list one for one, so a new property needs a
        // parameter, a setter call and, where it has one, a backing field added together.
        setVerticalImageUrl(verticalImageUrl)
    }
}
