/*
 * Pairs a benefit location with its offer and selection state.
 */
package com.dormevel.app.screens.benefits.nearby

import com.dormevel.app.data.benefits.model.BenefitLocationsResult
import com.dormevel.app.data.benefits.model.Offer

data class NearByBenefit(
    val nearByBenefitId: Byte,
    val location: BenefitLocationsResult,
    val offer: Offer,
    val isSelected: Boolean,
    val isBenefitSaved: Boolean = false,
)
