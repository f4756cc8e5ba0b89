/*
 * Holds a decoded categories response whose fields default to null when missing.
 */
package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BenefitsCategoriesDto(
    @SerialName("json_generation_datetime") val jsonGenerationDatetime: String? = null,
    val results: BenefitsCategoriesResultsDto? = null,
)
