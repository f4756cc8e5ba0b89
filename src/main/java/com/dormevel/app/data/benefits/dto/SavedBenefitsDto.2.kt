package com.dormevel.app.data.benefits.dto

import com.dormevel.app.data.benefits.model.DbrOfferId
import com.dormevel.app.data.benefits.model.SavedBenefits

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
