/*
 * Serializable request body holding a list of request entries plus string parameters that default
 * to empty.
 */
package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.Serializable

@Serializable
data class RecommendedBenefitsRequestDto(
    val requestData: List<RequestDataDto>,
    val requestParams: List<String> = emptyList(),
)
