/*
 * Holds one offer entry decoded with kotlinx.serialization from snake_case JSON keys; each field
 * stays null when its key is absent.
 */
package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SafeGraphBenefitsOfferItemDto(@SerialName("dbr_offer_id") val dbrOfferId: String? = null,
                                         @SerialName("nearest_location")  val nearestLocation: SafeGraphBenefitsOfferNearestLocationDto? = null)
