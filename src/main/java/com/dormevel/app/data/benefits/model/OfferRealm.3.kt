/*
 * Defines a Realm Kotlin model for an offer record that serves each value from one of two places
 * depending on whether the object is managed by a realm. Every getter first fetches the object
 * reference: when it is null the getter returns the plain backing field, otherwise it looks up the
 * property key by name, reads a raw value through RealmInterop, maps a null-typed value to null
 * and decodes the rest with RealmStringReader. The parameterised constructor first runs the empty
 * constructor, then passes every argument through its setter in a fixed order. Equality is
 * delegated to RealmObjectHelper, so Realm decides how two instances compare.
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

@StabilityInferred(parameters = 0)
open class OfferRealm : RealmObject, RealmObjectInternal {
    /**
     * Null for as long as the object is unmanaged; the getters reach it through
     * getIo_realm_kotlin_objectReference() and branch on it. The only shown initialiser is null,
     * so a freshly constructed instance always starts on the backing-field path.
     */
    private var io_realm_kotlin_objectReference: RealmObjectReference<OfferRealm>? = null

    /**
     * Backing fields such as this one are returned only while the reference is null; once the
     * object is managed, the getters skip them and go to the realm.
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
     * List fields start as empty realmListOf() lists rather than null, so an instance built with
     * the empty constructor still has non-null ltos, keywords, state and tag lists.
     */
    private var ltos: RealmList<LtoRealm> = realmListOf()

    private var offerKeywords: RealmList<String> = realmListOf()

    private var offerKeywordsSpanish: RealmList<String> = realmListOf()

    private var stateBlacklist: RealmList<String> = realmListOf()

    private var tags: RealmList<TagRealm> = realmListOf()

    /**
     * The empty constructor sets nothing beyond the field initialisers; the parameterised
     * constructor delegates to it before it calls any setter.
     */
    constructor()

    /**
     * Every argument has a default: strings default to null, expiresOn, ltoDaysleftStartControl
     * and startsOn to 0, isRedeemableOnlyInPerson to false, and lists to empty. For example,
     * OfferRealm(dbrOfferId = "x") still passes expiresOn = 0 and an empty ltos list on to their
     * setters.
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
        ltos: RealmList<LtoRealm> = realmListOf(),
        memberExclusiveFlag: String? = null,
        merchantPhone: String? = null,
        merchantPhoneLabel: String? = null,
        offerDescription: String? = null,
        offerDeeplinkUrl: String? = null,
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
        tags: RealmList<TagRealm> = realmListOf(),
        verticalImageUrl: String? = null,
    ) : this() {
        // The reference is still null at this point, so each setter runs on an unmanaged object.
        // The values are routed through the setters instead of being written straight to the
        // fields.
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
        // The parameter keeps its "is" prefix, but the setter it feeds does not, so
        // setRedeemableInPerson receives the String? value isRedeemableInPerson.
        setRedeemableInPerson(isRedeemableInPerson)
        setRedeemableOnlyInPerson(isRedeemableOnlyInPerson)
        setLineOfBusiness(lineOfBusiness)
        // ltoDaysleftStartControl and startsOn are Int? while expiresOn is Long?, so their setters
        // take different numeric types even though all three default to 0.
        setLtoDaysleftStartControl(ltoDaysleftStartControl)
        setLtos(ltos)
        setMemberExclusiveFlag(memberExclusiveFlag)
        setMerchantPhone(merchantPhone)
        setMerchantPhoneLabel(merchantPhoneLabel)
        setOfferDescription(offerDescription)
        setOfferDeeplinkUrl(offerDeeplinkUrl)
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
        setVerticalImageUrl(verticalImageUrl)
    }

    /**
     * Equality is left entirely to RealmObjectHelper.realmEquals, so field-by-field comparison of
     * the backing fields is not performed here.
     */
    public override fun equals(other: Any?): Boolean = RealmObjectHelper.realmEquals(this, other)

    // Unmanaged objects return the backing field; managed ones read the stored value from the realm,
    // where a null-typed value maps to null.
    public fun getAdvertisementFlag(): String? =
        getIo_realm_kotlin_objectReference().let { _ref_ ->
            when {
                _ref_ === null -> this.`advertisementFlag`
                else -> {
                    // JvmMemAllocator supplies the memory that realm_get_value uses to hand back
                    // the native value.
                    val allocator = JvmMemAllocator
                    // propertyInfoOrThrow resolves the column key by the exact name string and
                    // throws when the schema has no property of that name. Renaming the property
                    // without updating this literal therefore fails at read time, not at compile
                    // time.
                    val key = _ref_.propertyInfoOrThrow("advertisementFlag").key
                    // The raw value is read straight from the native object pointer, so the
                    // realm's stored value is returned even if the unmanaged backing field holds
                    // something else.
                    val rawValue: realm_value_t = RealmInterop.realm_get_value(allocator, _ref_.objectPointer, key)
                    // The check compares the value's type tag with the native code of
                    // RLM_TYPE_NULL, so a stored null never reaches the string reader.
                    val value: realm_value_t? = when (rawValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                        true -> null
                        false -> rawValue
                    }
                    // Only a non-null value is decoded into a Kotlin String; "getString(...)" is
                    // passed as a fixed label together with the value.
                    if (value != null) RealmStringReader.readString(value, "getString(...)") else null
                }
            }
        }

    /**
     * Same two-way read as getAdvertisementFlag, keyed by "advertisementSortOrder". The sort order
     * comes back as a String?, so callers get no numeric ordering from this getter.
     */
    public fun getAdvertisementSortOrder(): String? =
        getIo_realm_kotlin_objectReference().let { _ref_ ->
            when {
                _ref_ === null -> this.`advertisementSortOrder`
                else -> {
                    val allocator = JvmMemAllocator
                    val key = _ref_.propertyInfoOrThrow("advertisementSortOrder").key
                    // The key looked up one line above ties this read to the
                    // advertisementSortOrder property; reusing another getter's key would silently
                    // return that property's value.
                    val rawValue: realm_value_t = RealmInterop.realm_get_value(allocator, _ref_.objectPointer, key)
                    val value: realm_value_t? = when (rawValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                        true -> null
                        false -> rawValue
                    }
                    if (value != null) RealmStringReader.readString(value, "getString(...)") else null
                }
            }
        }

    /**
     * On an instance built with the empty constructor, the reference is null and this returns the
     * analyticsBrand field, which starts as null.
     */
    public fun getAnalyticsBrand(): String? =
        getIo_realm_kotlin_objectReference().let { _ref_ ->
            when {
                _ref_ === null -> this.`analyticsBrand`
                else -> {
                    val allocator = JvmMemAllocator
                    val key = _ref_.propertyInfoOrThrow("analyticsBrand").key
                    // Managed reads go through RealmInterop each time the getter is called;
                    // nothing read here is cached in analyticsBrand.
                    val rawValue: realm_value_t = RealmInterop.realm_get_value(allocator, _ref_.objectPointer, key)
                    val value: realm_value_t? = when (rawValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                        true -> null
                        false -> rawValue
                    }
                    if (value != null) RealmStringReader.readString(value, "getString(...)") else null
                }
            }
        }

    /**
     * Reads "analyticsOfferid" with a lower-case "id". The lookup string must keep that exact
     * spelling to match the property name.
     */
    public fun getAnalyticsOfferid(): String? =
        getIo_realm_kotlin_objectReference().let { _ref_ ->
            when {
                _ref_ === null -> this.`analyticsOfferid`
                else -> {
                    val allocator = JvmMemAllocator
                    val key = _ref_.propertyInfoOrThrow("analyticsOfferid").key
                    val rawValue: realm_value_t = RealmInterop.realm_get_value(allocator, _ref_.objectPointer, key)
                    val value: realm_value_t? = when (rawValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                        true -> null
                        false -> rawValue
                    }
                    if (value != null) RealmStringReader.readString(value, "getString(...)") else null
                }
            }
        }

    /**
     * Same read path for asiCategory; a managed null comes back as null, the same as an unset
     * unmanaged field.
     */
    public fun getAsiCategory(): String? =
        getIo_realm_kotlin_objectReference().let { _ref_ ->
            when {
                _ref_ === null -> this.`asiCategory`
                else -> {
                    val allocator = JvmMemAllocator
                    val key = _ref_.propertyInfoOrThrow("asiCategory").key
                    val rawValue: realm_value_t = RealmInterop.realm_get_value(allocator, _ref_.objectPointer, key)
                    val value: realm_value_t? = when (rawValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                        true -> null
                        false -> rawValue
                    }
                    if (value != null) RealmStringReader.readString(value, "getString(...)") else null
                }
            }
        }

    /**
     * categoryList is a single String?, not a RealmList, so the stored value is returned as one
     * string, without being split into a list here.
     */
    public fun getCategoryList(): String? =
        getIo_realm_kotlin_objectReference().let { _ref_ ->
            when {
                _ref_ === null -> this.`categoryList`
                else -> {
                    val allocator = JvmMemAllocator
                    val key = _ref_.propertyInfoOrThrow("categoryList").key
                    val rawValue: realm_value_t = RealmInterop.realm_get_value(allocator, _ref_.objectPointer, key)
                    val value: realm_value_t? = when (rawValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                        true -> null
                        false -> rawValue
                    }
                    if (value != null) RealmStringReader.readString(value, "getString(...)") else null
                }
            }
        }

    /**
     * Returns dbrOfferId from the field or the realm. The constructor writes it through
     * setDbrOfferId, and parentDbrOfferId is passed to a separate setter.
     */
    public fun getDbrOfferId(): String? =
        getIo_realm_kotlin_objectReference().let { _ref_ ->
            when {
                _ref_ === null -> this.`dbrOfferId`
                else -> {
                    val allocator = JvmMemAllocator
                    val key = _ref_.propertyInfoOrThrow("dbrOfferId").key
                    val rawValue: realm_value_t = RealmInterop.realm_get_value(allocator, _ref_.objectPointer, key)
                    val value: realm_value_t? = when (rawValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                        true -> null
                        false -> rawValue
                    }
                    if (value != null) RealmStringReader.readString(value, "getString(...)") else null
                }
            }
        }

    /**
     * Last of the shown string getters. Like the others, it throws from propertyInfoOrThrow when
     * managed and the schema lacks "dbrOfferType", and never throws when unmanaged.
     */
    public fun getDbrOfferType(): String? =
        getIo_realm_kotlin_objectReference().let { _ref_ ->
            when {
                _ref_ === null -> this.`dbrOfferType`
                else -> {
                    val allocator = JvmMemAllocator
                    val key = _ref_.propertyInfoOrThrow("dbrOfferType").key
                    val rawValue: realm_value_t = RealmInterop.realm_get_value(allocator, _ref_.objectPointer, key)
                    val value: realm_value_t? = when (rawValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                        true -> null
                        false -> rawValue
                    }
                    if (value != null) RealmStringReader.readString(value, "getString(...)") else null
                }
            }
        }

}
