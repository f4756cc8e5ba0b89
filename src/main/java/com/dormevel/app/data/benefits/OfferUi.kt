/*
 * Bundles one offer's display data, including text, image, nearest-location distance,
 * limited-offer label, location result and saved state; every property has a default.
 */
package com.dormevel.app.data.benefits

import com.dormevel.app.common.core.utils.getUniqueId
import com.dormevel.app.data.benefits.model.BenefitLocationsResult
import com.dormevel.app.data.benefits.model.LimitedOfferText
import com.dormevel.app.data.benefits.model.Offer

/**
 * Each construction without uniqueId calls getUniqueId(), but copy() keeps the current uniqueId;
 * isBenefitSaved is a var that can change in place and still counts in equals and hashCode.
 */
data class OfferUi(
    val offer: Offer? = null,
    val offerType: String? = null,
    val isRedeemableInPerson: Boolean? = null,
    val categoryList: String? = null,
    val sourceName: String? = null,
    val offerShortDescription: String? = null,
    val imageUrl: String? = null,
    val distanceOfNearLocation: Float? = null,
    val showMiles: Boolean? = false,
    val limitedOfferText: LimitedOfferText = LimitedOfferText.None,
    val benefitLocationsResult: BenefitLocationsResult? = null,
    var isBenefitSaved: Boolean = false,
    val uniqueId: String = getUniqueId()
)
