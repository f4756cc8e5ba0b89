/*
 * Holds one decoded search hit, with every field falling back to null when its key is missing.
 */
package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.Serializable

@Serializable
data class BenefitSearchItemDto(
    val title: String? = null,
    val raw: RawDto? = null,
    val uri: String? = null,
)
