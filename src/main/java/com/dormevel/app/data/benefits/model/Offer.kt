/*
 * Holds one benefits offer as delivered, mostly nullable text fields, and derives display flags,
 * category lists, expiry countdowns and analytics payloads from it. The flags declared with
 * initialisers are computed once at construction from the constructor values. daysLeft,
 * isExpiringSoon and limitedTimeOfferDescription are recomputed against the current clock on each
 * read. getCategoryNames feeds getCategoryTag, getCategoryTitle reads tags for both analytics
 * builders, and limitedTimeOfferDescription combines isLimitedOffer, isExpiringSoon and daysLeft.
 */
package com.dormevel.app.data.benefits.model

import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.network.constants.Url
import com.dormevel.app.common.core.utils.DateUtils
import com.dormevel.app.screens.benefits.BenefitsAnalyticsParams
import com.dormevel.app.screens.benefits.BenefitsDetailsAnalyticsParams
import com.dormevel.app.screens.benefits.BenefitsOfferType

data class Offer(
    val advertisementFlag: String? = null,
    val advertisementSortOrder: String? = null,
    val analyticsBrand: String? = null,
    val analyticsOfferid: String? = null,
    val asiCategory: String? = null,
    val categoryList: String? = null,
    val dbrOfferId: String? = null,
    val dbrOfferType: String? = null,
    val expiresOn: Long? = 0,
    val hideLeavingAARP: String? = null,
    val hideRestrictionsTab: String? = null,
    val howtoRedeem: String? = null,
    val howtoRedeemAlreadyRegisteredAnon: String? = null,
    val howtoRedeemAlreadyRegisteredAnonLink: String? = null,
    val howtoRedeemAlreadyRegisteredNonmember: String? = null,
    val howtoRedeemAlreadyRegisteredNonmemberLink: String? = null,
    val howtoRedeemAnonymous: String? = null,
    val howtoRedeemAnonymousLink: String? = null,
    val howtoRedeemDesc: String? = null,
    val howtoRedeemExpired: String? = null,
    val howtoRedeemExpiredLink: String? = null,
    val howtoRedeemNonMember: String? = null,
    val howtoRedeemNonMemberLink: String? = null,
    val howtoRedeemUrl: String? = null,
    val imageUrl: String? = null,
    val interstitialDesc: String? = null,
    val isRedeemableInPerson: String? = null,
    val isRedeemableOnlyInPerson: Boolean? = false,
    val lineOfBusiness: String? = null,
    val ltoDaysleftStartControl: Int? = 0,
    val ltos: List<Lto>? = emptyList(),
    val memberExclusiveFlag: String? = null,
    val merchantPhone: String? = null,
    val merchantPhoneLabel: String? = null,
    val offerDescription: String? = null,
    val offerDeeplinkUrl: String? = null,
    val offerKeywords: List<String>? = emptyList(),
    val offerKeywordsSpanish: List<String>? = emptyList(),
    val offerShortDescription: String? = null,
    val offerTiming: String? = null,
    val offerTitle: String? = null,
    val offerType: String? = null,
    val parentDbrOfferId: String? = null,
    val providerLogo: String? = null,
    val providerLogoAltText: String? = null,
    val providerLogoCdnUri: String? = null,
    val providerLogoHeight: String? = null,
    val providerLogoWidth: String? = null,
    val restrictions: String? = null,
    val sourceName: String? = null,
    val startsOn: Int? = 0,
    val stateBlacklist: List<String>? = emptyList(),
    val subcategoryList: String? = null,
    val tags: List<Tag>? = null,
    val verticalImageUrl: String? = null,
    var longitude: Double? = 0.0,
    var latitude: Double? = 0.0
) {
    // The text check is exact and case-sensitive, so "True" or "yes" does not count as in person.
    val isInPerson: Boolean = isRedeemableOnlyInPerson.orFalse() || isRedeemableInPerson == "true"

    // Needs both a non-empty sourceName and in-person redemption.
    val showRemindMeNearBy: Boolean = sourceName.isNotNullOrEmpty() && isInPerson

    val showMap: Boolean = isInPerson

    // Only the exact lowercase string "yes" marks an advertisement.
    val isAdvertisement: Boolean = advertisementFlag == "yes"

    val isLimitedOffer: Boolean = parentDbrOfferId.isNotNullOrEmpty()

    val shareUrl: String = Url.buildUrl("https://www.benefits.example", offerDeeplinkUrl ?: "")

    // Categories from categoryList, followed by the subcategories with the first category's prefix removed.
    fun getCategoryNames(): List<String> {
        val listCategory = arrayListOf<String>()
        if (this.categoryList != null && this.categoryList.length > 0) {
            val categoryParts = this.categoryList.split(Regex(","))
            // Drops trailing empty parts but keeps interior ones. For example, "Travel,Dining,"
            // splits to [Travel, Dining, ""], the last non-empty index is 1, and subList(0, 2)
            // keeps [Travel, Dining]. If every part is empty, the index is -1 and nothing is kept.
            val categories = if (categoryParts.isNotEmpty()) categoryParts.subList(0, categoryParts.indexOfLast { it.isNotEmpty() } + 1) else listOf()
            listCategory.addAll(categories)
            // Subcategories are read only when categoryList is non-empty.
            if (subcategoryList != null && subcategoryList.isNotNullOrEmpty()) {
                // Removes every occurrence of the first category plus a hyphen, not just a leading
                // one. For example, "Travel" with "Travel-Hotels,Travel-Cars" becomes
                // "Hotels,Cars".
                val subCategory = subcategoryList.replace(listCategory.getOrNull(0).toString() + "-", "")
                val subCategoryParts = subCategory.split(Regex(","))
                val subCategories = if (subCategoryParts.isNotEmpty()) subCategoryParts.subList(0, subCategoryParts.indexOfLast { it.isNotEmpty() } + 1) else listOf()
                listCategory.addAll(subCategories)
            }
        }
        return listCategory
    }

    // expiresOn is in seconds.
    val daysLeft: Int
        get() {
            // Seconds are converted to milliseconds, and the integer division truncates toward
            // zero before adding one. Expiry 36 hours ahead gives 1 + 1 = 2, and expiry 12 hours
            // past gives 0 + 1 = 1. A null expiresOn counts as zero.
            return (((this.expiresOn.orZero() * 1000) - System.currentTimeMillis()) / 86_400_000L).toInt() + 1
        }

    val ltoWindowDays: Int
        get() = ltoDaysleftStartControl.orZero().takeIf { it > 0 } ?: 30

    // The positive-expiry guard keeps offers without an expiry from ever counting as expiring.
    // Already-passed expiries, whose daysLeft can be zero or negative, do pass the window test.
    fun isExpiringSoon(): Boolean = expiresOn.orZero() > 0 && daysLeft <= ltoWindowDays

    fun getCategoryTag(): String {
        val categories = getCategoryNames()
        // Returns an empty string when no categories parse.
        return if (categories.size > 0) {
            categories[0]
        } else {
            ""
        }
    }

    fun getCategoryTitle(): String? = tags?.firstOrNull()?.title?.trim()

    fun getBenefitsAnalyticsParams(): BenefitsAnalyticsParams {
        return BenefitsAnalyticsParams(
            dbrOfferId.orEmpty(),
            offerTitle.orEmpty(),
            getCategoryTitle().orEmpty(),
            sourceName.orEmpty()
        )
    }

    fun getBenefitsDetailsAnalytics(): BenefitsDetailsAnalyticsParams {
        // The arguments are positional, so their order must match the constructor's parameters.
        // dbrOfferId fills two slots. categoryList uses toString, so a null becomes the text
        // "null" rather than an empty string.
        return BenefitsDetailsAnalyticsParams(
            analyticsBrand.orEmpty(),
            getCategoryTitle().orEmpty(),
            categoryList.toString(),
            dbrOfferId.orEmpty(),
            dbrOfferId.orEmpty(),
            offerTitle.orEmpty(),
            sourceName.orEmpty(),
            subcategoryList.orEmpty(),
            asiCategory.orEmpty(),
            lineOfBusiness.orEmpty(),
            offerTiming.orEmpty(),
            offerType.orEmpty()
        )
    }

    val limitedTimeOfferDescription: LimitedOfferText
        get() = when {
            !isLimitedOffer -> LimitedOfferText.None
            isExpiringSoon() -> LimitedOfferText.LimitedTimeWithDays(daysLeft)
            else -> LimitedOfferText.LimitedTime
        }

    val isExpired: Boolean
        get() = expiresOn != null && DateUtils.isPastDate(expiresOn)

    fun isLtmo(): Boolean = offerType == BenefitsOfferType.LTMO.value
}
