/*
 * Stores a benefits-offers payload in Realm and converts it in both directions between plain
 * models and their Realm counterparts. The data is a tree: BenefitsOffers holds one
 * BenefitsResult, which holds offers; each offer holds ltos and tags, each lto holds tags, and
 * each tag holds sub-tags. Each toRealm call walks that tree from the top down and calls the
 * matching toRealm on every child. Most nullable lists on the plain side become empty RealmLists.
 * Each fromRealm call walks back the same way, so a null list that went in comes back as an empty
 * list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import com.dormevel.app.common.core.realm.CascadingDelete
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlin.reflect.KClass
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import com.dormevel.app.common.core.realm.realmObject
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList

/**
 * Root stored object. It implements RealmObjectInternal directly and keeps its values in
 * realmField and realmObject delegates rather than plain backing fields. CascadingDelete reports
 * which child classes are removed with it.
 */
class BenefitsOffersRealm() : RealmObject, RealmObjectInternal, CascadingDelete {
    /**
     * The name "id" is also passed as primaryKey to the companion below, so renaming this property
     * means changing that string too.
     */
    @delegate:PrimaryKey
    var id: String by realmField("")
    /**
     * Passed through unchanged by both converters; null stays null.
     */
    var jsonGenerationDatetime: String? by realmField(null)
    /**
     * The no-arg constructor starts with a fresh empty BenefitsResultRealm here, not null.
     */
    var results: BenefitsResultRealm? by realmObject(BenefitsResultRealm())

    // Classes whose objects are deleted together with this one
    override fun deleteChildObjects(): List<KClass<out RealmObject>> = listOf(
        BenefitsResultRealm::class,
        OfferRealm::class,
        LtoRealm::class,
        TagRealm::class,
        SubTagRealm::class
    )

    /**
     * Calls this() first so the property delegates exist before the assignments below write
     * through them. A default argument applies only when the argument is omitted. If null is
     * passed explicitly, as toRealm does when the plain results is null, null is stored.
     */
    constructor(
        id: String = "",
        jsonGenerationDatetime: String? = null,
        results: BenefitsResultRealm? = BenefitsResultRealm(),
    ) : this() {
        this.id = id
        this.jsonGenerationDatetime = jsonGenerationDatetime
        this.results = results
    }

    /**
     * Required by RealmObjectInternal. It stays null on objects built by the converters in this
     * file.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * Gives the shared companion the class, a factory for an empty instance and the primary-key
     * property name.
     */
    companion object : RealmModelCompanion<BenefitsOffersRealm>(BenefitsOffersRealm::class, { BenefitsOffersRealm() }, primaryKey = "id")
}

/* BenefitsOffers -> BenefitsOffersRealm */

fun BenefitsOffersRealm.fromRealm() : BenefitsOffers {
    // The arguments are positional, so their order must match the BenefitsOffers constructor. The
    // id is not carried into the plain model.
    return BenefitsOffers(
        jsonGenerationDatetime,
        results?.fromRealm(),
    )
}

/**
 * No id is passed, so every root built here takes the constructor's default id.
 */
fun BenefitsOffers.toRealm() : BenefitsOffersRealm {
    return BenefitsOffersRealm(
        jsonGenerationDatetime = jsonGenerationDatetime,
        results = results?.toRealm(),
    )
}

/* BenefitsOffers -> BenefitsOffersRealm */

/* BenefitsResult -> BenefitsResultRealm */

fun BenefitsResultRealm.fromRealm() : BenefitsResult {
    // Offers are non-null on the Realm side, and each one is converted through
    // OfferRealm.fromRealm. An empty list gives an empty list.
    return BenefitsResult(
        offers.map { it.fromRealm() },
    )
}

fun BenefitsResult.toRealm() : BenefitsResultRealm {
    // A null offers list becomes an empty RealmList. For example, BenefitsResult(null) converts to
    // zero offers and reads back as an empty list, not null.
    return BenefitsResultRealm(
        offers = offers?.map { it.toRealm() }?.toRealmList() ?: realmListOf<OfferRealm>()
    )
}

/* BenefitsResult -> BenefitsResultRealm */

/* Lto -> LtoRealm */

fun LtoRealm.fromRealm() : Lto {
    // The arguments are positional, in the same order as the properties listed in Lto.toRealm
    // below. Many neighbouring arguments share a type, so a swapped pair could still compile. Both
    // keyword lists are handed over as RealmLists, and tags are converted one by one through
    // TagRealm.fromRealm.
    return Lto(
        advertisementFlag,
        advertisementSortOrder,
        analyticsBrand,
        analyticsOfferid,
        asiCategory,
        categoryList,
        dbrOfferId,
        dbrOfferType,
        expiresOn,
        hideLeavingAARP,
        hideRestrictionsTab,
        howtoRedeem,
        howtoRedeemAlreadyRegisteredAnon,
        howtoRedeemAlreadyRegisteredAnonLink,
        howtoRedeemAlreadyRegisteredNonmember,
        howtoRedeemAlreadyRegisteredNonmemberLink,
        howtoRedeemAnonymous,
        howtoRedeemAnonymousLink,
        howtoRedeemDesc,
        howtoRedeemExpired,
        howtoRedeemExpiredLink,
        howtoRedeemNonMember,
        howtoRedeemNonMemberLink,
        howtoRedeemUrl,
        imageUrl,
        interstitialDesc,
        isRedeemableInPerson,
        isRedeemableOnlyInPerson,
        lineOfBusiness,
        ltoDaysleftStartControl,
        memberExclusiveFlag,
        merchantPhone,
        merchantPhoneLabel,
        offerDescription,
        offerKeywords.toRealmList(),
        offerKeywordsSpanish.toRealmList(),
        offerShortDescription,
        offerTiming,
        offerTitle,
        offerType,
        parentDbrOfferId,
        providerLogo,
        providerLogoAltText,
        providerLogoCdnUri,
        providerLogoHeight,
        providerLogoWidth,
        restrictions,
        sourceName,
        startsOn,
        subcategoryList,
        tags.map { it.fromRealm() },
        verticalImageUrl,
    )
}

fun Lto.toRealm() : LtoRealm {
    // Null keyword lists become empty RealmLists. Null entries inside them are dropped by
    // filterNotNull; for example, ["a", null, "b"] is stored as ["a", "b"]. Tags are handled the
    // same way: it?.toRealm() maps null entries to null and mapNotNull removes them, so [t1, null,
    // t2] stores two TagRealm objects.
    return LtoRealm(
        advertisementFlag = advertisementFlag,
        advertisementSortOrder = advertisementSortOrder,
        analyticsBrand = analyticsBrand,
        analyticsOfferid = analyticsOfferid,
        asiCategory = asiCategory,
        categoryList = categoryList,
        dbrOfferId = dbrOfferId,
        dbrOfferType = dbrOfferType,
        expiresOn = expiresOn,
        hideLeavingAARP = hideLeavingAARP,
        hideRestrictionsTab = hideRestrictionsTab,
        howtoRedeem = howtoRedeem,
        howtoRedeemAlreadyRegisteredAnon = howtoRedeemAlreadyRegisteredAnon,
        howtoRedeemAlreadyRegisteredAnonLink = howtoRedeemAlreadyRegisteredAnonLink,
        howtoRedeemAlreadyRegisteredNonmember = howtoRedeemAlreadyRegisteredNonmember,
        howtoRedeemAlreadyRegisteredNonmemberLink = howtoRedeemAlreadyRegisteredNonmemberLink,
        howtoRedeemAnonymous = howtoRedeemAnonymous,
        howtoRedeemAnonymousLink = howtoRedeemAnonymousLink,
        howtoRedeemDesc = howtoRedeemDesc,
        howtoRedeemExpired = howtoRedeemExpired,
        howtoRedeemExpiredLink = howtoRedeemExpiredLink,
        howtoRedeemNonMember = howtoRedeemNonMember,
        howtoRedeemNonMemberLink = howtoRedeemNonMemberLink,
        howtoRedeemUrl = howtoRedeemUrl,
        imageUrl = imageUrl,
        interstitialDesc = interstitialDesc,
        isRedeemableInPerson = isRedeemableInPerson,
        isRedeemableOnlyInPerson = isRedeemableOnlyInPerson,
        lineOfBusiness = lineOfBusiness,
        ltoDaysleftStartControl = ltoDaysleftStartControl,
        memberExclusiveFlag = memberExclusiveFlag,
        merchantPhone = merchantPhone,
        merchantPhoneLabel = merchantPhoneLabel,
        offerDescription = offerDescription,
        offerKeywords = offerKeywords?.filterNotNull()?.toRealmList() ?: realmListOf<String>(),
        offerKeywordsSpanish = offerKeywordsSpanish?.filterNotNull()?.toRealmList() ?: realmListOf<String>(),
        offerShortDescription = offerShortDescription,
        offerTiming = offerTiming,
        offerTitle = offerTitle,
        offerType = offerType,
        parentDbrOfferId = parentDbrOfferId,
        providerLogo = providerLogo,
        providerLogoAltText = providerLogoAltText,
        providerLogoCdnUri = providerLogoCdnUri,
        providerLogoHeight = providerLogoHeight,
        providerLogoWidth = providerLogoWidth,
        restrictions = restrictions,
        sourceName = sourceName,
        startsOn = startsOn,
        subcategoryList = subcategoryList,
        tags = tags?.map { it?.toRealm() }?.mapNotNull { it }?.toRealmList() ?: realmListOf<TagRealm>(),
        verticalImageUrl = verticalImageUrl,
    )
}

/* Lto -> LtoRealm */

/* Offer -> OfferRealm */
fun OfferRealm.fromRealm() : Offer {
    // Named arguments, so the order does not matter. Ltos and tags are converted recursively
    // through their own fromRealm, and the keyword lists and stateBlacklist are handed over as
    // RealmLists.
    return Offer(
        advertisementFlag = advertisementFlag,
        advertisementSortOrder = advertisementSortOrder,
        analyticsBrand = analyticsBrand,
        analyticsOfferid = analyticsOfferid,
        asiCategory = asiCategory,
        categoryList = categoryList,
        dbrOfferId = dbrOfferId,
        dbrOfferType = dbrOfferType,
        expiresOn = expiresOn,
        hideLeavingAARP = hideLeavingAARP,
        hideRestrictionsTab = hideRestrictionsTab,
        howtoRedeem = howtoRedeem,
        howtoRedeemAlreadyRegisteredAnon = howtoRedeemAlreadyRegisteredAnon,
        howtoRedeemAlreadyRegisteredAnonLink = howtoRedeemAlreadyRegisteredAnonLink,
        howtoRedeemAlreadyRegisteredNonmember = howtoRedeemAlreadyRegisteredNonmember,
        howtoRedeemAlreadyRegisteredNonmemberLink = howtoRedeemAlreadyRegisteredNonmemberLink,
        howtoRedeemAnonymous = howtoRedeemAnonymous,
        howtoRedeemAnonymousLink = howtoRedeemAnonymousLink,
        howtoRedeemDesc = howtoRedeemDesc,
        howtoRedeemExpired = howtoRedeemExpired,
        howtoRedeemExpiredLink = howtoRedeemExpiredLink,
        howtoRedeemNonMember = howtoRedeemNonMember,
        howtoRedeemNonMemberLink = howtoRedeemNonMemberLink,
        howtoRedeemUrl = howtoRedeemUrl,
        imageUrl = imageUrl,
        interstitialDesc = interstitialDesc,
        isRedeemableInPerson = isRedeemableInPerson,
        isRedeemableOnlyInPerson = isRedeemableOnlyInPerson,
        lineOfBusiness = lineOfBusiness,
        ltoDaysleftStartControl = ltoDaysleftStartControl,
        ltos = ltos.map { it.fromRealm() },
        memberExclusiveFlag = memberExclusiveFlag,
        merchantPhone = merchantPhone,
        merchantPhoneLabel = merchantPhoneLabel,
        offerDescription = offerDescription,
        offerDeeplinkUrl = offerDeeplinkUrl,
        offerKeywords = offerKeywords.toRealmList(),
        offerKeywordsSpanish = offerKeywordsSpanish.toRealmList(),
        offerShortDescription = offerShortDescription,
        offerTiming = offerTiming,
        offerTitle = offerTitle,
        offerType = offerType,
        parentDbrOfferId = parentDbrOfferId,
        providerLogo = providerLogo,
        providerLogoAltText = providerLogoAltText,
        providerLogoCdnUri = providerLogoCdnUri,
        providerLogoHeight = providerLogoHeight,
        providerLogoWidth = providerLogoWidth,
        restrictions = restrictions,
        sourceName = sourceName,
        startsOn = startsOn,
        stateBlacklist = stateBlacklist.toRealmList(),
        subcategoryList = subcategoryList,
        tags = tags.map { it.fromRealm() },
        verticalImageUrl = verticalImageUrl
    )
}
fun Offer.toRealm() : OfferRealm {
    // Each null list (ltos, keywords, stateBlacklist, tags) becomes an empty RealmList of its own
    // element type. Unlike Lto.toRealm, there is no filterNotNull or mapNotNull step here. The
    // calls on each element need non-null elements to compile, so the element types of these lists
    // carry no nulls.
    return OfferRealm(
        advertisementFlag = advertisementFlag,
        advertisementSortOrder = advertisementSortOrder,
        analyticsBrand = analyticsBrand,
        analyticsOfferid = analyticsOfferid,
        asiCategory = asiCategory,
        categoryList = categoryList,
        dbrOfferId = dbrOfferId,
        dbrOfferType = dbrOfferType,
        expiresOn = expiresOn,
        hideLeavingAARP = hideLeavingAARP,
        hideRestrictionsTab = hideRestrictionsTab,
        howtoRedeem = howtoRedeem,
        howtoRedeemAlreadyRegisteredAnon = howtoRedeemAlreadyRegisteredAnon,
        howtoRedeemAlreadyRegisteredAnonLink = howtoRedeemAlreadyRegisteredAnonLink,
        howtoRedeemAlreadyRegisteredNonmember = howtoRedeemAlreadyRegisteredNonmember,
        howtoRedeemAlreadyRegisteredNonmemberLink = howtoRedeemAlreadyRegisteredNonmemberLink,
        howtoRedeemAnonymous = howtoRedeemAnonymous,
        howtoRedeemAnonymousLink = howtoRedeemAnonymousLink,
        howtoRedeemDesc = howtoRedeemDesc,
        howtoRedeemExpired = howtoRedeemExpired,
        howtoRedeemExpiredLink = howtoRedeemExpiredLink,
        howtoRedeemNonMember = howtoRedeemNonMember,
        howtoRedeemNonMemberLink = howtoRedeemNonMemberLink,
        howtoRedeemUrl = howtoRedeemUrl,
        imageUrl = imageUrl,
        interstitialDesc = interstitialDesc,
        isRedeemableInPerson = isRedeemableInPerson,
        isRedeemableOnlyInPerson = isRedeemableOnlyInPerson,
        lineOfBusiness = lineOfBusiness,
        ltoDaysleftStartControl = ltoDaysleftStartControl,
        ltos = ltos?.map { it.toRealm() }?.toRealmList() ?: realmListOf<LtoRealm>(),
        memberExclusiveFlag = memberExclusiveFlag,
        merchantPhone = merchantPhone,
        merchantPhoneLabel = merchantPhoneLabel,
        offerDescription = offerDescription,
        offerDeeplinkUrl = offerDeeplinkUrl,
        offerKeywords = offerKeywords?.toRealmList() ?: realmListOf<String>(),
        offerKeywordsSpanish = offerKeywordsSpanish?.toRealmList() ?: realmListOf<String>(),
        offerShortDescription = offerShortDescription,
        offerTiming = offerTiming,
        offerTitle = offerTitle,
        offerType = offerType,
        parentDbrOfferId = parentDbrOfferId,
        providerLogo = providerLogo,
        providerLogoAltText = providerLogoAltText,
        providerLogoCdnUri = providerLogoCdnUri,
        providerLogoHeight = providerLogoHeight,
        providerLogoWidth = providerLogoWidth,
        restrictions = restrictions,
        sourceName = sourceName,
        startsOn = startsOn,
        stateBlacklist = stateBlacklist?.toRealmList() ?: realmListOf<String>(),
        subcategoryList = subcategoryList,
        tags = tags?.map { it.toRealm() }?.toRealmList() ?: realmListOf<TagRealm>(),
        verticalImageUrl = verticalImageUrl,
    )
}
/* Offer -> OfferRealm */

/* Tag -> TagRealm */

fun TagRealm.fromRealm() : Tag {
    // The arguments are positional, so their order must match Tag's constructor. Sub-tags are
    // converted one by one, and an empty list stays empty.
    return Tag(
        deeplinkParamValue,
        deeplinkUrl,
        getOffersUrl,
        name,
        subTags.map { it.fromRealm() },
        tagID,
        title,
    )
}

fun Tag.toRealm() : TagRealm {
    // A null subTags list becomes an empty RealmList. Null entries are removed by mapNotNull after
    // the safe call, so [s1, null] stores one SubTagRealm.
    return TagRealm(
        deeplinkParamValue = deeplinkParamValue,
        deeplinkUrl = deeplinkUrl,
        getOffersUrl = getOffersUrl,
        name = name,
        subTags = subTags?.map { it?.toRealm() }?.mapNotNull { it }?.toRealmList() ?: realmListOf<SubTagRealm>(),
        tagID = tagID,
        title = title,
    )
}
/* Tag -> TagRealm */

/* SubTag -> SubTagRealm */
fun SubTagRealm.fromRealm() : SubTag {
    // The arguments are positional, so their order must match SubTag's constructor. A sub-tag has
    // no children, so nothing is converted recursively.
    return SubTag(
        deeplinkParamValue,
        deeplinkUrl,
        getOffersUrl,
        name,
        tagID,
        title,
    )
}

fun SubTag.toRealm() : SubTagRealm {
    // The arguments are positional into SubTagRealm's constructor. They must follow its parameter
    // order, which is the same order used in SubTagRealm.fromRealm above.
    return SubTagRealm(
        deeplinkParamValue,
        deeplinkUrl,
        getOffersUrl,
        name,
        tagID,
        title,
    )
}
/* SubTag -> SubTagRealm */
