/*
 * Converts benefit data in both directions between domain models and their Realm-stored
 * counterparts: the toRealm and to…Realm functions build objects for writing, and the fromRealm
 * functions rebuild domain objects after a read. The conversion is recursive, with one mapper per
 * level: a NearByBenefit holds a location and an offer, an offer holds LTO entries and tags, and a
 * tag holds subtags. Writing normalizes data: null lists become empty RealmLists, and nullable
 * location strings become empty strings. Reading puts default-constructed objects where a stored
 * location or offer is missing. None of the functions keep state between calls.
 */
package com.dormevel.app.data.benefits.model

import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.screens.benefits.nearby.NearByBenefit
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList

/**
 * Each stored element is converted by its own fromRealm mapper, in list order. The result list
 * always exists, even when nothing was stored.
 */
fun RenbeNoDataRealm.fromRealm(): RenbeNoData {
    return RenbeNoData(
        renbeNo = renbeNo.map { it.fromRealm() },
    )
}

/**
 * A null renbeNo list is stored as an empty list. After a round trip, callers get an empty
 * list where they had null.
 */
fun RenbeNoData.toRealm(): RenbeNoDataRealm {
    return RenbeNoDataRealm(
        renbeNo = renbeNo?.map {
            // Elements keep their order, and each goes through its own toRealm mapper, so the
            // nested objects inside each element are converted as well.
            it.toRealm()
        }?.toRealmList() ?: realmListOf()
    )
}

/**
 * A missing stored location or offer is replaced with a default-constructed BenefitLocationsResult
 * or Offer. The returned benefit therefore never carries null for either, and callers can read its
 * fields without null checks. This comes at a cost: "nothing stored" and "an all-default object
 * stored" look the same after the read.
 */
fun NearByBenefitRealm.fromRealm(): NearByBenefit {
    return NearByBenefit(
        nearByBenefitId = nearByBenefitId,
        location = location?.fromRealm() ?: BenefitLocationsResult(),
        offer = offer?.fromRealm() ?: Offer(),
        isSelected = isSelected,
        isBenefitSaved = isBenefitSaved
    )
}

/**
 * Location and offer are non-null here and are always written. A benefit that was read with a
 * missing location or offer is therefore saved back with the default object that fromRealm put in
 * its place, not with null.
 */
fun NearByBenefit.toRealm(): NearByBenefitRealm {
    return NearByBenefitRealm(
        nearByBenefitId = nearByBenefitId,
        location = location.toRenbeNoLocationsResultRealm(),
        offer = offer.toRenbeNoOfferRealm(),
        isSelected = isSelected,
        isBenefitSaved = isBenefitSaved,
    )
}

/**
 * Plain field-by-field copy. A text field that was null when saved comes back as an empty string
 * here, because the save mapper wrote it through orEmpty.
 */
fun RenbeNoLocationsResultRealm.fromRealm(): BenefitLocationsResult {
    return BenefitLocationsResult(
        address = address,
        locationName = locationName,
        distance = distance,
        address2 = address2,
        city = city,
        latitude = latitude,
        postalCode = postalCode,
        dbrOfferId = dbrOfferId,
        phone = phone,
        locationId = locationId,
        state = state,
        fenceRadius = fenceRadius,
        longitude = longitude
    )
}

/**
 * RenbeNo To save data into Realm
 */

fun BenefitLocationsResult.toRenbeNoLocationsResultRealm(): RenbeNoLocationsResultRealm {
    // Each nullable text field is stored through orEmpty, so null becomes an empty string, and
    // distance goes through orZero. Latitude, longitude and fenceRadius go in unchanged. Example:
    // a location with city = null and locationName = "Park" is stored with city = "" and
    // locationName = "Park". After a reload, code that tests city for null sees "" instead.
    return RenbeNoLocationsResultRealm(
        address = address.orEmpty(),
        locationName = locationName.orEmpty(),
        distance = distance.orZero(),
        address2 = address2.orEmpty(),
        city = city.orEmpty(),
        latitude = latitude,
        postalCode = postalCode.orEmpty(),
        dbrOfferId = dbrOfferId.orEmpty(),
        phone = phone.orEmpty(),
        locationId = locationId.orEmpty(),
        state = state.orEmpty(),
        fenceRadius = fenceRadius,
        longitude = longitude
    )
}

/**
 * Maps one LTO entry, the same field set as an offer minus ltos and stateBlacklist, so the nesting
 * stops at this level. Null elements inside the keyword lists are dropped, and null tag entries
 * are skipped. A null list is stored as an empty RealmList. Example: offerKeywords = ["a", null,
 * "b"] is stored as ["a", "b"], and offerKeywords = null is stored as [], so both the list length
 * and its nullness can differ after a read.
 */
fun Lto.toRenbeNoOfferLtoRealm(): RenbeNoOfferLtoRealm {
    return RenbeNoOfferLtoRealm(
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
        offerKeywords = this.offerKeywords?.filterNotNull()?.toRealmList() ?: realmListOf(),
        offerKeywordsSpanish = this.offerKeywordsSpanish?.filterNotNull()?.toRealmList() ?: realmListOf(),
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
        tags = this.tags?.mapNotNull { it?.toRenbeNoOfferTagRealm() }?.toRealmList() ?: realmListOf(),
        verticalImageUrl = verticalImageUrl,
    )
}

/**
 * Each nested LTO goes through toRenbeNoOfferLtoRealm, and each tag goes through
 * toRenbeNoOfferTagRealm. Unlike the LTO mapper, the keyword lists and tags here are converted
 * element for element, with no step that removes null entries. Every null list (ltos,
 * offerKeywords, offerKeywordsSpanish, stateBlacklist, tags) is stored as an empty RealmList. This
 * mapper has to stay in step with RenbeNoOfferRealm.fromRealm: a field added in one but not the
 * other is lost on the round trip.
 */
fun Offer.toRenbeNoOfferRealm(): RenbeNoOfferRealm {
    return RenbeNoOfferRealm(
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
        ltos = this.ltos?.map { it.toRenbeNoOfferLtoRealm() }?.toRealmList() ?: realmListOf(),
        memberExclusiveFlag = memberExclusiveFlag,
        merchantPhone = merchantPhone,
        merchantPhoneLabel = merchantPhoneLabel,
        offerDescription = offerDescription,
        offerKeywords = this.offerKeywords?.toRealmList() ?: realmListOf(),
        offerKeywordsSpanish = this.offerKeywordsSpanish?.toRealmList() ?: realmListOf(),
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
        stateBlacklist = this.stateBlacklist?.toRealmList() ?: realmListOf(),
        subcategoryList = subcategoryList,
        tags = this.tags?.map { it.toRenbeNoOfferTagRealm() }?.toRealmList() ?: realmListOf(),
        verticalImageUrl = verticalImageUrl,
    )
}

/**
 * Null subtag entries are skipped, and a null subTags list is stored as empty. A tag read back
 * later therefore has only its non-null subtags, in their original order.
 */
fun Tag.toRenbeNoOfferTagRealm() = RenbeNoOfferTagRealm(
    deeplinkParamValue = deeplinkParamValue,
    deeplinkUrl = deeplinkUrl,
    getOffersUrl = getOffersUrl,
    name = name,
    subTags = this.subTags?.mapNotNull { it?.toRenbeNoOfferSubTagRealm() }
        ?.toRealmList() ?: realmListOf(),
    tagID = tagID,
    title = title,
)

/**
 * Flat copy of every field. Subtags have no nested lists, so the conversion from Tag ends here.
 */
fun SubTag.toRenbeNoOfferSubTagRealm() = RenbeNoOfferSubTagRealm(
    deeplinkParamValue = deeplinkParamValue,
    deeplinkUrl = deeplinkUrl,
    getOffersUrl = getOffersUrl,
    name = name,
    tagID = tagID,
    title = title,
)

/**
 * Nested ltos and tags are rebuilt as plain lists through their own fromRealm mappers.
 * offerKeywords and offerKeywordsSpanish are passed as the stored lists, and stateBlacklist is
 * rewrapped with toRealmList. Every list comes back non-null, so an offer saved with null lists
 * reads back with empty ones.
 */
fun RenbeNoOfferRealm.fromRealm(): Offer {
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
        offerKeywords = offerKeywords,
        offerKeywordsSpanish = offerKeywordsSpanish,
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
        verticalImageUrl = verticalImageUrl,
    )
}

/**
 * Rebuilds an LTO entry; there are no ltos or stateBlacklist to restore. The keyword lists are
 * rewrapped with toRealmList. Because null keywords were filtered out on save, the lists returned
 * here contain only the non-null words that were written.
 */
fun RenbeNoOfferLtoRealm.fromRealm(): Lto {
    return Lto(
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
        subcategoryList = subcategoryList,
        tags = tags.map { it.fromRealm() },
        verticalImageUrl = verticalImageUrl,
    )
}

/**
 * Subtags are rebuilt in stored order through RenbeNoOfferSubTagRealm.fromRealm. A tag that was
 * saved with null subTags reads back with an empty list.
 */
fun RenbeNoOfferTagRealm.fromRealm(): Tag {
    return Tag(
        deeplinkParamValue = deeplinkParamValue,
        deeplinkUrl = deeplinkUrl,
        getOffersUrl = getOffersUrl,
        name = name,
        subTags = subTags.map { it.fromRealm() },
        tagID = tagID,
        title = title,
    )
}

/**
 * Flat copy that mirrors toRenbeNoOfferSubTagRealm field for field. A field added to either side
 * has to be added to the other, or it is lost when data is saved and loaded.
 */
fun RenbeNoOfferSubTagRealm.fromRealm(): SubTag {
    return SubTag(
        deeplinkParamValue = deeplinkParamValue,
        deeplinkUrl = deeplinkUrl,
        getOffersUrl = getOffersUrl,
        name = name,
        tagID = tagID,
        title = title,
    )
}
