package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Location coordinates details for nearest location.
 */
@Serializable
data class SafeGraphBenefitsOfferNearestLocationCoordinatesDto(
    @SerialName(value = "lat")
    val latitude: Float? = null,

    @SerialName(value = "lon")
    val longitude: Float? = null
)
