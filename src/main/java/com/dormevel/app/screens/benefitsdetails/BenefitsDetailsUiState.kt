/*
 * Holds, as one immutable value, what the benefit details view shows: location and map data, offer
 * text and call-to-action details, a membership card, loader and error flags, and analytics
 * parameters. Being a data class, it gets structural equality and copy, so an update is made by
 * copying with changed fields rather than by mutation.
 */
package com.dormevel.app.screens.benefitsdetails

import com.dormevel.app.data.benefits.model.LimitedOfferText
import com.dormevel.app.screens.benefits.BenefitsAnalyticsParams
import com.dormevel.app.screens.benefits.BenefitsDetailsAnalyticsParams
import com.dormevel.app.screens.home.membershipcard.MembershipCardUi

/**
 * Every field has a default, so the no-argument constructor gives empty strings, false flags, 0.0
 * coordinates, LimitedOfferText.None and null nullable fields. No rule ties the flags together, so
 * both loader flags can be true at once.
 */
data class BenefitsDetailsUiState(
    val offerId: String = "",
    val isInPerson: Boolean = false,
    val showMap: Boolean = false,
    val locationName: String = "",
    val locationAddress: String = "",
    val locationPhoneNumber: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val isAdvertisement: Boolean = false,
    val showRemindMeNearby: Boolean = false,
    val categoryName: String = "",
    val sourceName: String = "",
    val offerShortDescription: String = "",
    val imageUrl: String = "",
    val limitedOfferText: LimitedOfferText = LimitedOfferText.None,
    val offerTitle: String = "",
    val offerDescription: String = "",
    val howToRedeemDescription: String = "",
    val merchantPhoneLabel: String = "",
    val merchantPhone: String = "",
    val restrictions: String = "",
    val ctaText: String = "",
    val ctaUrl: String = "",
    val interstitialDescription: String = "",
    val isAarpDomainUrl: Boolean = false,
    val membershipCardUi: MembershipCardUi? = null,
    val distanceOfNearLocation: String? = null,
    val deepLinkUrl: String? = null,
    val showIntermediateLoader: Boolean = false,
    val showFullScreenLoader: Boolean = false,
    val isBenefitSaved: Boolean = false,
    val isBenefitRemind: Boolean = false,
    val benefitsAnalyticsParams: BenefitsAnalyticsParams? = null,
    val benefitsDetailsAnalyticsParams: BenefitsDetailsAnalyticsParams? = null,
    val showSomethingWentWrong: Boolean = false,
)
