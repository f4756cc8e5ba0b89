/*
 * Carries the data for one offer card in the benefits view-all list, with every field optional so
 * a card can be built from partial data.
 */
package com.dormevel.app.screens.benefits

import com.dormevel.app.data.benefits.model.Offer

/**
 * isLimitedTimeOffer and isLocationEnabled are nullable and default to false, so readers must
 * handle null apart from false; isBenefitSaved is never null.
 */
data class BenefitsViewAllCardsContentParams(
    val offer: Offer? = null,
    val offerCategory: String? = null,
    val offerSourceName: String? = null,
    val offerDesc: String? = null,
    val imageUrl: String? = null,
    val isLimitedTimeOffer: Boolean? = false,
    val limitedTime: String? = null,
    val advertisementText: String? = null,
    val isLocationEnabled: Boolean? = false,
    val distance: String? = null,
    val deepLinkUrl: String? = null,
    val isBenefitSaved: Boolean = false
)
