/*
 * Holds a recommended-benefits response: an optional model UUID and a list of detail entries,
 * which defaults to empty.
 */
package com.dormevel.app.data.benefits.dto

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class RecommendedBenefitsDto (
    val modelUuid: String? = null,
    @SerializedName("responseData")
    val responseData: List<RecommendedBenefitsDetailsDto>? = emptyList()
)
