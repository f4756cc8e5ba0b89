/*
 * Holds an Offer together with its BenefitLocationsResult; both are nullable and default to null.
 */
package com.dormevel.app.data.benefits

import com.dormevel.app.data.benefits.model.BenefitLocationsResult
import com.dormevel.app.data.benefits.model.Offer

data class BenefitsOfferWithLocationResult(
    val offer: Offer? = null,
    val benefitLocationsResult: BenefitLocationsResult? = null
)
