/*
 * Holds the offer list decoded from a benefits result payload.
 */
package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.Serializable

/**
 * A missing offers field decodes to null instead of failing.
 */
@Serializable
data class BenefitsResultDto(
    val offers: List<OfferDto>? = null
)
