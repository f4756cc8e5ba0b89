/*
 * Holds one offer record as a Realm object whose properties live in plain Kotlin fields until an
 * object reference exists, after which each getter reads the value from the native object through
 * RealmInterop. The secondary constructor sets every property by calling its matching setter, and
 * equality is handed to RealmObjectHelper. Every getter shown follows one path: fetch the object
 * reference, return the Kotlin field if there is none, otherwise look up the property key by name,
 * read a raw realm_value_t, map a NULL-typed value to null, and then take its string or integer
 * member.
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

@StabilityInferred(parameters = 0)
open class LtoRealm : RealmObject, RealmObjectInternal {
    /**
     * These backing fields are read only while the object has no reference; once one exists, the
     * getters ignore them and return what the native object stores.
     */
    private var advertisementFlag: String? = null
    private var advertisementSortOrder: String? = null
    private var analyticsBrand: String? = null
    private var analyticsOfferid: String? = null
    private var asiCategory: String? = null
    private var categoryList: String? = null
    private var dbrOfferId: String? = null
    private var dbrOfferType: String? = null
    /**
     * This is an Int in Kotlin, but the managed read path gets it back as a 64-bit integer and
     * narrows it.
     */
    private var expiresOn: Int? = null
    private var hideLeavingAARP: String? = null

    /**
     * The getters branch on the reference returned by getIo_realm_kotlin_objectReference: null
     * selects the Kotlin fields, and non-null selects the native object pointer.
     */
    private var io_realm_kotlin_objectReference: RealmObjectReference<LtoRealm>? = null
    /**
     * The list fields start as empty realmListOf instances rather than null, so they are non-null
     * even on an object built with the no-argument constructor.
     */
    private var offerKeywords: RealmList<String> = realmListOf<String>()
    private var offerKeywordsSpanish: RealmList<String> = realmListOf<String>()
    private var tags: RealmList<TagRealm> = realmListOf<TagRealm>()

    /**
     * Leaves every nullable field null and every list empty; the secondary constructor runs this
     * first and then overwrites each value through setters.
     */
    constructor()

    /**
     * All arguments are positional and most share the type String?, so swapping two neighbours at
     * a call site still compiles and silently stores each value under the wrong property.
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
        tags: RealmList<TagRealm>,
        verticalImageUrl: String?
    ) : this() {
        // Arguments go through the setters instead of straight into the fields, so whatever the
        // setters do for managed or unmanaged objects also happens during construction.
        setAdvertisementFlag(advertisementFlag)
        setAdvertisementSortOrder(advertisementSortOrder)
        setAnalyticsBrand(analyticsBrand)
        setAnalyticsOfferid(analyticsOfferid)
        setAsiCategory(asiCategory)
        setCategoryList(categoryList)
        setDbrOfferId(dbrOfferId)
        setDbrOfferType(dbrOfferType)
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
        // The parameter isRedeemableInPerson is a String? and maps to setRedeemableInPerson, while
        // the next one, isRedeemableOnlyInPerson, is a Boolean?, so the two similar flags are not
        // the same type.
        setRedeemableInPerson(isRedeemableInPerson)
        setRedeemableOnlyInPerson(isRedeemableOnlyInPerson)
        setLineOfBusiness(lineOfBusiness)
        setLtoDaysleftStartControl(ltoDaysleftStartControl)
        setMemberExclusiveFlag(memberExclusiveFlag)
        setMerchantPhone(merchantPhone)
        setMerchantPhoneLabel(merchantPhoneLabel)
        setOfferDescription(offerDescription)
        // The caller's list objects are passed to the setters as they are; this constructor makes
        // no copy of its own.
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
        setSubcategoryList(subcategoryList)
        setTags(tags)
        setVerticalImageUrl(verticalImageUrl)
    }

    /**
     * Equality is decided by RealmObjectHelper.realmEquals and not by comparing the Kotlin fields
     * declared here.
     */
    override fun equals(other: Any?): Boolean = RealmObjectHelper.realmEquals(this, other)

    // Unmanaged objects return the backing field; managed ones read the stored value,
    // where a NULL-typed value means the property is unset.
    fun getAdvertisementFlag(): String? {
        val `$realm$Owner` = getIo_realm_kotlin_objectReference()
        if (`$realm$Owner` == null) {
            return advertisementFlag
        }
        val allocator = JvmMemAllocator
        // The key is found by this string literal, so it must be kept in step by hand if the
        // property is renamed; the compiler will not catch a mismatch.
        val key = `$realm$Owner`.propertyInfoOrThrow("advertisementFlag").key
        // The raw value is a tagged union, and its type field says which member (string, integer,
        // and so on) holds meaningful data.
        val rawValue: realm_value_t = RealmInterop.realm_get_value(allocator, `$realm$Owner`.objectPointer, key)
        // The NULL check has to run before the string is read; for example, an unset property
        // comes back as RLM_TYPE_NULL and this getter returns null instead of reading an empty
        // member.
        val value = when (rawValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
            true -> null
            false -> rawValue
        }
        return value?.string
    }

    /**
     * This uses the same lookup as getAdvertisementFlag; the sort order is kept and returned as a
     * String, not as a number.
     */
    fun getAdvertisementSortOrder(): String? {
        val `$realm$Owner` = getIo_realm_kotlin_objectReference()
        if (`$realm$Owner` == null) {
            return advertisementSortOrder
        }
        val allocator = JvmMemAllocator
        val key = `$realm$Owner`.propertyInfoOrThrow("advertisementSortOrder").key
        val rawValue: realm_value_t = RealmInterop.realm_get_value(allocator, `$realm$Owner`.objectPointer, key)
        val value = when (rawValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
            true -> null
            false -> rawValue
        }
        return value?.string
    }

    /**
     * This follows the same managed or unmanaged branch, keyed on the literal "analyticsBrand".
     */
    fun getAnalyticsBrand(): String? {
        val `$realm$Owner` = getIo_realm_kotlin_objectReference()
        if (`$realm$Owner` == null) {
            return analyticsBrand
        }
        val allocator = JvmMemAllocator
        val key = `$realm$Owner`.propertyInfoOrThrow("analyticsBrand").key
        val rawValue: realm_value_t = RealmInterop.realm_get_value(allocator, `$realm$Owner`.objectPointer, key)
        val value = when (rawValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
            true -> null
            false -> rawValue
        }
        return value?.string
    }

    /**
     * The key string "analyticsOfferid" uses a lowercase "id" that must match the property name
     * exactly, unlike "dbrOfferId" further down.
     */
    fun getAnalyticsOfferid(): String? {
        val `$realm$Owner` = getIo_realm_kotlin_objectReference()
        if (`$realm$Owner` == null) {
            return analyticsOfferid
        }
        val allocator = JvmMemAllocator
        val key = `$realm$Owner`.propertyInfoOrThrow("analyticsOfferid").key
        val rawValue: realm_value_t = RealmInterop.realm_get_value(allocator, `$realm$Owner`.objectPointer, key)
        val value = when (rawValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
            true -> null
            false -> rawValue
        }
        return value?.string
    }

    /**
     * This follows the same read pattern for asiCategory and returns the stored text without any
     * change.
     */
    fun getAsiCategory(): String? {
        val `$realm$Owner` = getIo_realm_kotlin_objectReference()
        if (`$realm$Owner` == null) {
            return asiCategory
        }
        val allocator = JvmMemAllocator
        val key = `$realm$Owner`.propertyInfoOrThrow("asiCategory").key
        val rawValue: realm_value_t = RealmInterop.realm_get_value(allocator, `$realm$Owner`.objectPointer, key)
        val value = when (rawValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
            true -> null
            false -> rawValue
        }
        return value?.string
    }

    /**
     * Although the name suggests a list, categoryList is a single String, unlike offerKeywords,
     * which is a RealmList.
     */
    fun getCategoryList(): String? {
        val `$realm$Owner` = getIo_realm_kotlin_objectReference()
        if (`$realm$Owner` == null) {
            return categoryList
        }
        val allocator = JvmMemAllocator
        val key = `$realm$Owner`.propertyInfoOrThrow("categoryList").key
        val rawValue: realm_value_t = RealmInterop.realm_get_value(allocator, `$realm$Owner`.objectPointer, key)
        val value = when (rawValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
            true -> null
            false -> rawValue
        }
        return value?.string
    }

    /**
     * This uses the same string read; nothing in this getter checks that the id is unique or
     * non-empty.
     */
    fun getDbrOfferId(): String? {
        val `$realm$Owner` = getIo_realm_kotlin_objectReference()
        if (`$realm$Owner` == null) {
            return dbrOfferId
        }
        val allocator = JvmMemAllocator
        val key = `$realm$Owner`.propertyInfoOrThrow("dbrOfferId").key
        val rawValue: realm_value_t = RealmInterop.realm_get_value(allocator, `$realm$Owner`.objectPointer, key)
        val value = when (rawValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
            true -> null
            false -> rawValue
        }
        return value?.string
    }

    /**
     * This follows the same pattern, keyed on "dbrOfferType"; a NULL-typed value returns null.
     */
    fun getDbrOfferType(): String? {
        val `$realm$Owner` = getIo_realm_kotlin_objectReference()
        if (`$realm$Owner` == null) {
            return dbrOfferType
        }
        val allocator = JvmMemAllocator
        val key = `$realm$Owner`.propertyInfoOrThrow("dbrOfferType").key
        val rawValue: realm_value_t = RealmInterop.realm_get_value(allocator, `$realm$Owner`.objectPointer, key)
        val value = when (rawValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
            true -> null
            false -> rawValue
        }
        return value?.string
    }

    /**
     * This uses the same lookup as the string getters but takes the integer member of the raw
     * value instead of the string member.
     */
    fun getExpiresOn(): Int? {
        val `$realm$Owner` = getIo_realm_kotlin_objectReference()
        if (`$realm$Owner` == null) {
            return expiresOn
        }
        val allocator = JvmMemAllocator
        val key = `$realm$Owner`.propertyInfoOrThrow("expiresOn").key
        val rawValue: realm_value_t = RealmInterop.realm_get_value(allocator, `$realm$Owner`.objectPointer, key)
        val value = when (rawValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
            true -> null
            false -> rawValue
        }
        // Integers are stored as 64-bit values and narrowed to Int here
        val longValue: Long? = if (value != null) value.integer else null
        // toInt keeps only the low 32 bits, so a stored value of 4294967297 (2^32 + 1) comes back
        // as 1; values within the Int range pass through unchanged.
        return longValue?.toInt()
    }

    /**
     * This is the last getter here and uses the same branch and key lookup as the others.
     */
    fun getHideLeavingAARP(): String? {
        val `$realm$Owner` = getIo_realm_kotlin_objectReference()
        if (`$realm$Owner` == null) {
            return hideLeavingAARP
        }
        val allocator = JvmMemAllocator
        val key = `$realm$Owner`.propertyInfoOrThrow("hideLeavingAARP").key
        val rawValue: realm_value_t = RealmInterop.realm_get_value(allocator, `$realm$Owner`.objectPointer, key)
        val value = when (rawValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
            true -> null
            false -> rawValue
        }
        // The flag is returned as its stored String with no conversion to Boolean, so callers must
        // compare against the exact stored text.
        return value?.string
    }

}
