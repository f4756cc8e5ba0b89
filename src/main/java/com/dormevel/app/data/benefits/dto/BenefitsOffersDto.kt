/*
 * Turns the decoded benefits offers payload into domain models by copying fields from each DTO
 * into its model counterpart. Data flows downward: BenefitsOffersDto maps its BenefitsResultDto,
 * which maps each OfferDto, which maps its Lto and Tag lists, and each Tag maps its SubTag list.
 * Every mapper is a stateless extension function, so the only call order needed is this nesting.
 * At each level a null container maps to null rather than to an empty list, so consumers must
 * check for null and cannot rely on an empty collection.
 */
package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.dormevel.app.data.benefits.model.BenefitsOffers
import com.dormevel.app.data.benefits.model.BenefitsResult
import com.dormevel.app.data.benefits.model.Lto
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.data.benefits.model.SubTag
import com.dormevel.app.data.benefits.model.Tag

/**
 * The raw key json_generation_datetime fills jsonGenerationDatetime. Both properties default to
 * null, so a payload missing either key still decodes. The timestamp stays a String here and is
 * never parsed in this mapping.
 */
@Serializable
data class BenefitsOffersDto(
    @SerialName("json_generation_datetime")
    val jsonGenerationDatetime: String? = null,
    val results: BenefitsResultDto? = null
)

/**
 * Entry point for the whole tree. The timestamp is passed through as text, and a null results
 * gives a BenefitsOffers whose results is also null, with no error. For example, a payload holding
 * only the timestamp maps to BenefitsOffers(timestamp, null).
 */
fun BenefitsOffersDto.toDomainModel() = BenefitsOffers(
    jsonGenerationDatetime = jsonGenerationDatetime,
    results = results?.toDomainModel()
)

/**
 * Builds one Offer per entry with map, so order and count are kept. Three offers in give three
 * Offers in the same order, and an empty list stays empty. Unlike the Tag and Lto lists, entries
 * are not filtered with mapNotNull, so an entry is never dropped at this level.
 */
fun BenefitsResultDto.toDomainModel() = BenefitsResult(
    offers = offers?.map { it.toDomainModel() }
)

/**
 * Copies each field unchanged, longitude and latitude included; swapping these two would misplace
 * the location. Null ltos or tags lists stay null rather than
 * becoming empty, and each tag element is assumed non-null here, unlike in the Lto and Tag
 * mappings.
 */
fun OfferDto.toDomainModel() = Offer(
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
    ltos = ltos?.map { it.toDomainModel() },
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
    tags = tags?.map { it.toDomainModel() },
    verticalImageUrl = verticalImageUrl,
    longitude = longitude,
    latitude = latitude
)

/**
 * Mirrors the Offer mapping, but sets no ltos, offerDeeplinkUrl, stateBlacklist or coordinates, so
 * nesting stops at one level of Lto. Null entries inside tags and keywords are dropped.
 */
fun LtoDto.toDomainModel() = Lto(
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
    offerKeywords = offerKeywords?.filterNotNull(),
    offerKeywordsSpanish = offerKeywordsSpanish?.filterNotNull(),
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
    tags = tags?.mapNotNull { it?.toDomainModel() },
    verticalImageUrl = verticalImageUrl
)

/**
 * A null subTags list stays null; null elements inside it are dropped.
 */
fun TagDto.toDomainModel() = Tag(
    deeplinkParamValue = deeplinkParamValue,
    deeplinkUrl = deeplinkUrl,
    getOffersUrl = getOffersUrl,
    name = name,
    subTags = subTags?.mapNotNull { it?.toDomainModel() },
    tagID = tagID,
    title = title
)

/**
 * Leaf of the tree: SubTag has no nested list, so mapping stops here. It copies the same six
 * fields Tag has except subTags, unchanged. The TagDto mapping reaches this through mapNotNull, so
 * null sub-tag entries are skipped before this function runs.
 */
fun SubTagDto.toDomainModel() = SubTag(
    deeplinkParamValue = deeplinkParamValue,
    deeplinkUrl = deeplinkUrl,
    getOffersUrl = getOffersUrl,
    name = name,
    tagID = tagID,
    title = title
)
