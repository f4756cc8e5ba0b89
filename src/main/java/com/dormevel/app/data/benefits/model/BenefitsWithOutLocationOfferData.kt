/*
 * Bundles offers, recommended and saved benefits without locations; each part defaults to null.
 */
package com.dormevel.app.data.benefits.model

data class BenefitsWithOutLocationOfferData(
    val benefitsOffers: BenefitsOffers? = null,
    val recommendedBenefits: RecommendedBenefits? = null,
    val savedBenefits:SavedBenefits?=null
)
