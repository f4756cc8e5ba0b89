/*
 * Pairs an optional benefit-locations result with an optional offer, both null by default.
 */
package com.dormevel.app.data.benefits.model

data class SingleBenefitWithLocationOfferData(
    val benefitLocationsResult: BenefitLocationsResult? = null,
    val offer: Offer? = null,
)
