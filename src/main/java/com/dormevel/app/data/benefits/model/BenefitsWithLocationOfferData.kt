/*
 * Bundles offers, locations, recommended and saved benefits; each part defaults to null, so any
 * may be absent.
 */
package com.dormevel.app.data.benefits.model

data class BenefitsWithLocationOfferData(
    val benefitsOffers: BenefitsOffers? = null,
    val benefitLocations: BenefitLocations? = null,
    val recommendedBenefits: RecommendedBenefits? = null,
    val savedBenefits:SavedBenefits?=null
)
