package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The timestamp stays an unparsed string, and absent keys decode to null.
 */
@Serializable
data class BenefitsOffersDto(
    @SerialName("json_generation_datetime")
    val jsonGenerationDatetime: String? = null,
    val results: BenefitsResultDto? = null
)
