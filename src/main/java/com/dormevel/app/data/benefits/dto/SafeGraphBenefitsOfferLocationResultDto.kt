package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SafeGraphBenefitsOfferLocationResultDto(
    val address: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val state: String? = null,
    @SerialName("postal_code") val postalCode: String? = null,
    val phone: String? = null,
    val distance: Float? = null,
    val latitude: Float? = null,
    val longitude: Float? = null,
    @SerialName("dbr_offer_id") val dbrOfferId: String? = null,
    @SerialName("location_id") val locationId: String? = null,
    @SerialName("location_name") val locationName: String? = null,
)
