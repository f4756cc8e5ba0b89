package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.Serializable
import com.dormevel.app.data.benefits.model.DbrOfferId
import com.dormevel.app.data.benefits.model.SavedBenefits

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

/**
 * Maps a [SavedBenefitsDto] to a domain [SavedBenefits].
 *
 * Each [DbrOfferIdDto] in the list is individually mapped via [DbrOfferIdDto.toDomainModel].
 */
fun SavedBenefitsDto.toDomainModel(): SavedBenefits = SavedBenefits(
    status = status,
    statusCode = statusCode,
    message = message,
    errorMessage = errorMessage,
    dbrOfferIds = dbrOfferIds.map { it.toDomainModel() },
    duration = duration,
    dbrOfferIdCount = dbrOfferIdCount,
    locationCount = locationCount,
    limit = limit,
    offset = offset,
)

/**
 * Maps a [DbrOfferIdDto] to a domain [DbrOfferId].
 */
fun DbrOfferIdDto.toDomainModel(): DbrOfferId = DbrOfferId(
    dbrOfferId = dbrOfferId,
    pushPreference = pushPreference,
)
