/*
 * Serializable wrapper for a location list whose results default to null.
 */
package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.Serializable

@Serializable
data class BenefitsOffersLocationsDto(val results: List<BenefitsOffersLocationDto>? = null)
