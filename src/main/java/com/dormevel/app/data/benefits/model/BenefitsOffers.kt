/*
 * Defines the top-level offers container and converts the offer, limited-time offer, tag and
 * subtag models into their DTO forms. The conversions nest in one direction. toOfferDto sends each
 * lto through toLtoDto and each tag through toTagDto. toLtoDto also uses toTagDto, and toTagDto
 * sends each subtag through toSubTagDto, which is where the chain ends. Scalar fields are passed
 * by matching name without any change, so only list-valued children are rebuilt.
 */
package com.dormevel.app.data.benefits.model

import com.dormevel.app.data.benefits.dto.LtoDto
import com.dormevel.app.data.benefits.dto.OfferDto
import com.dormevel.app.data.benefits.dto.SubTagDto
import com.dormevel.app.data.benefits.dto.TagDto

/**
 * results defaults to a fresh BenefitsResult() rather than null, so a container built with no
 * arguments always has a results object. An explicit null can still be passed because the type is
 * nullable. The generation timestamp is kept as an unparsed string.
 */
data class BenefitsOffers(
    val jsonGenerationDatetime: String? = null,
    val results: BenefitsResult? = BenefitsResult()
)

/**
 * Copies the same fields as toOfferDto, except that ltos, offerDeeplinkUrl and stateBlacklist are
 * not set. A null tags list becomes null, not an empty list. Tag elements are nullable here and
 * the safe call keeps each null in place. For example, [tagA, null] becomes [dtoA, null], with the
 * same length and order.
 */
fun Lto.toLtoDto(): LtoDto =
    LtoDto(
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
        subcategoryList = subcategoryList,
        tags = tags?.map { it?.toTagDto() },
        verticalImageUrl = verticalImageUrl
    )

/**
 * Unlike in toLtoDto, the elements of ltos and tags are converted without a safe call, so each
 * element is non-null in these lists. A null list still yields null. The conversion fans out: an
 * offer with two ltos, each carrying three tags, runs toTagDto six times for the ltos, plus once
 * per tag of the offer itself, and once more per subtag inside each of those tags.
 */
fun Offer.toOfferDto(): OfferDto {
    return OfferDto(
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
        ltos = ltos?.map { it.toLtoDto() },
        memberExclusiveFlag = memberExclusiveFlag,
        merchantPhone = merchantPhone,
        merchantPhoneLabel = merchantPhoneLabel,
        offerDescription = offerDescription,
        offerDeeplinkUrl = offerDeeplinkUrl,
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
        stateBlacklist = stateBlacklist,
        subcategoryList = subcategoryList,
        tags = tags?.map { it.toTagDto() },
        verticalImageUrl = verticalImageUrl
    )
}

/**
 * A null subTags list passes through as null, and null elements inside it stay null at the same
 * positions. The remaining fields are copied unchanged.
 */
fun Tag.toTagDto(): TagDto =
    TagDto(
        deeplinkParamValue = deeplinkParamValue,
        deeplinkUrl = deeplinkUrl,
        getOffersUrl = getOffersUrl,
        name = name,
        subTags = subTags?.map { it?.toSubTagDto() },
        tagID = tagID,
        title = title
    )

/**
 * Leaf of the conversion chain. A subtag has no nested lists, so the nesting ends here with a flat
 * field copy.
 */
fun SubTag.toSubTagDto(): SubTagDto =
    SubTagDto(
        deeplinkParamValue = deeplinkParamValue,
        deeplinkUrl = deeplinkUrl,
        getOffersUrl = getOffersUrl,
        name = name,
        tagID = tagID,
        title = title
    )
