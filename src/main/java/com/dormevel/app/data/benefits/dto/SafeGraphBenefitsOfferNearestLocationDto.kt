package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SafeGraphBenefitsOfferNearestLocationDto(
    @SerialName("street_address") val streetAddress: String? = null,
    @SerialName("store_name") val storeName: String? = null,
    @SerialName("distance_miles") val distanceMiles: Float? = null,
    val city: String? = null,
    val state: String? = null,
    val zipcode: String? = null,
    val phone: String? = null,
    @SerialName("dbr_location_id") val dbrLocationId: String? = null,
    val coordinates: SafeGraphBenefitsOfferNearestLocationCoordinatesDto? = null,
)
