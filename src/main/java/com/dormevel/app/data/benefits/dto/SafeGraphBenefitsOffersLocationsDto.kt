/*
 * Holds the decoded offers-locations response; both fields default to null when absent.
 */
package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.Serializable

@Serializable
data class SafeGraphBenefitsOffersLocationsDto(
    val success: Boolean? = null,
    val offers: List<SafeGraphBenefitsOfferItemDto>? = null,
)
