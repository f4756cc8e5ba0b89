package com.dormevel.app.data.benefits.model

/**
 * results defaults to an empty BenefitsResult rather than null, but it can still be passed null.
 */
data class BenefitsOffers(
    val jsonGenerationDatetime: String? = null,
    val results: BenefitsResult? = BenefitsResult()
)
