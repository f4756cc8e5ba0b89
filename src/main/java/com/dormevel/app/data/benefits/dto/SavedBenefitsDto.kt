package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.Serializable

/**
 * Absent fields take their defaults; an explicit JSON null still sets the nullable counts to null.
 */
@Serializable
data class SavedBenefitsDto(
    val status: String? = null,
    val statusCode: String? = null,
    val message: String? = null,
    val errorMessage: String? = null,
    val dbrOfferIds: List<DbrOfferIdDto> = emptyList(),
    val duration: Double? = 0.0,
    val dbrOfferIdCount: Long? = 0,
    val locationCount: Long? = 0,
    val limit: String? = null,
    val offset: String? = null
)
