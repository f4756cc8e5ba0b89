/*
 * Converts the decoded location response into the BenefitLocations domain model, copying each
 * result field by field; JvmName sets the Java-visible class name for this top-level function.
 */
@file:JvmName("SafeGraphBenefitsOfferLocationForSingleDbrIdDtoKt")

package com.dormevel.app.data.benefits.dto

import com.dormevel.app.data.benefits.model.BenefitLocations
import com.dormevel.app.data.benefits.model.BenefitLocationsResult

fun SafeGraphBenefitsOfferLocationForSingleDbrIdDto.toBenefitLocationsDomainModel(): BenefitLocations {
    // Null results stay null rather than becoming an empty list; each DTO entry maps to one
    // BenefitLocationsResult, keeping the original order.
    return BenefitLocations(
        results = results?.map { resultDto ->
            BenefitLocationsResult(
                address = resultDto.address,
                address2 = resultDto.address2,
                city = resultDto.city,
                distance = resultDto.distance,
                dbrOfferId = resultDto.dbrOfferId,
                latitude = resultDto.latitude,
                locationId = resultDto.locationId,
                locationName = resultDto.locationName,
                longitude = resultDto.longitude,
                phone = resultDto.phone,
                postalCode = resultDto.postalCode,
                state = resultDto.state
            )
        }
    )
}
