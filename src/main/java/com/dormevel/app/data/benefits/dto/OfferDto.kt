/*
 * Holds one benefit offer as decoded from JSON with kotlinx.serialization, mapping each wire key
 * to a Kotlin property. Most keys are snake_case, but a few are camelCase, and `ltos`,
 * `restrictions`, `tags`, `longitude` and `latitude` use the property name as their key. Nested
 * arrays decode into lists of `LtoDto` and `TagDto`. Every property is nullable and has a default,
 * so a payload can leave out any key. A missing key takes its default, while an explicit JSON null
 * stores null. Most text fields default to null. `expiresOn`, `startsOn` and
 * `ltoDaysleftStartControl` default to zero, `isRedeemableOnlyInPerson` defaults to false, and the
 * keyword, LTO and state lists default to empty.
 */
package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because this is a data class, `equals`, `hashCode` and `copy` cover every constructor property,
 * including the mutable `longitude` and `latitude`. Changing either coordinate after decoding
 * changes equality and the hash. An instance held in a hash-based set or map can then no longer be
 * found. Defaults differ by field, so callers must check nulls on the text fields but can often
 * rely on zero or empty values for the numeric and list fields. `tags` is the exception among the
 * lists and defaults to null.
 */
@Serializable
data class OfferDto constructor(
    @SerialName("advertisement_flag") val advertisementFlag: String? = null,
    @SerialName("advertisement_sort_order") val advertisementSortOrder: String? = null,
    @SerialName("analytics_brand") val analyticsBrand: String? = null,
    @SerialName("analytics_offerid") val analyticsOfferid: String? = null,
    @SerialName("asi_category") val asiCategory: String? = null,
    @SerialName("category_list") val categoryList: String? = null,
    @SerialName("dbr_offer_id") val dbrOfferId: String? = null,
    @SerialName("dbr_offer_type") val dbrOfferType: String? = null,
    @SerialName("expires_on") val expiresOn: Long?  = 0L,
    @SerialName("hideLeavingAARP") val hideLeavingAARP: String? = null,
    @SerialName("hideRestrictionsTab") val hideRestrictionsTab: String? = null,
    @SerialName("howto_redeem") val howtoRedeem: String? = null,
    @SerialName("howto_redeem_already_registered_anon") val howtoRedeemAlreadyRegisteredAnon: String? = null,
    @SerialName("howto_redeem_already_registered_anon_link") val howtoRedeemAlreadyRegisteredAnonLink: String? = null,
    @SerialName("howto_redeem_already_registered_nonmember") val howtoRedeemAlreadyRegisteredNonmember: String? = null,
    @SerialName("howto_redeem_already_registered_nonmember_link") val howtoRedeemAlreadyRegisteredNonmemberLink: String? = null,
    @SerialName("howto_redeem_anonymous") val howtoRedeemAnonymous: String? = null,
    @SerialName("howto_redeem_anonymous_link") val howtoRedeemAnonymousLink: String? = null,
    @SerialName("howto_redeem_desc") val howtoRedeemDesc: String? = null,
    @SerialName("howto_redeem_expired") val howtoRedeemExpired: String? = null,
    @SerialName("howto_redeem_expired_link") val howtoRedeemExpiredLink: String? = null,
    @SerialName("howto_redeem_non_member") val howtoRedeemNonMember: String? = null,
    @SerialName("howto_redeem_non_member_link") val howtoRedeemNonMemberLink: String? = null,
    @SerialName("howto_redeem_url") val howtoRedeemUrl: String? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    @SerialName("interstitial_desc") val interstitialDesc: String? = null,
    @SerialName("is_redeemable_in_person") val isRedeemableInPerson: String? = null,
    @SerialName("is_redeemable_only_in_person") val isRedeemableOnlyInPerson: Boolean? = false,
    @SerialName("line_of_business") val lineOfBusiness: String? = null,
    @SerialName("lto_daysleft_start_control") val ltoDaysleftStartControl: Int? = 0,
    val ltos: List<LtoDto>? = listOf(),
    @SerialName("member_exclusive_flag") val memberExclusiveFlag: String? = null,
    @SerialName("merchant_phone") val merchantPhone: String? = null,
    @SerialName("merchant_phone_label") val merchantPhoneLabel: String? = null,
    @SerialName("offer_description") val offerDescription: String? = null,
    @SerialName("offer_deeplink_url") val offerDeeplinkUrl: String? = null,
    @SerialName("offer_keywords") val offerKeywords: List<String>? = listOf(),
    @SerialName("offer_keywords_spanish") val offerKeywordsSpanish: List<String>? = listOf(),
    @SerialName("offer_short_description") val offerShortDescription: String? = null,
    @SerialName("offer_timing") val offerTiming: String? = null,
    @SerialName("offer_title") val offerTitle: String? = null,
    @SerialName("offer_type") val offerType: String? = null,
    @SerialName("parent_dbr_offer_id") val parentDbrOfferId: String? = null,
    @SerialName("provider_logo") val providerLogo: String? = null,
    @SerialName("provider_logo_alt_text") val providerLogoAltText: String? = null,
    @SerialName("provider_logo_cdn_uri") val providerLogoCdnUri: String? = null,
    @SerialName("provider_logo_height") val providerLogoHeight: String? = null,
    @SerialName("provider_logo_width") val providerLogoWidth: String? = null,
    val restrictions: String? = null,
    @SerialName("source_name") val sourceName: String? = null,
    @SerialName("starts_on") val startsOn: Int? = 0,
    @SerialName("state_blacklist") val stateBlacklist: List<String>? = listOf(),
    @SerialName("subcategory_list") val subcategoryList: String? = null,
    val tags: List<TagDto>? = null,
    @SerialName("vertical_image_url") val verticalImageUrl: String? = null,

    var longitude: Double? = 0.0,
    var latitude: Double? = 0.0
)
