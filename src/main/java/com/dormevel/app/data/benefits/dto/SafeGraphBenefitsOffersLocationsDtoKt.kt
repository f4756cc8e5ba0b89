/*
 * Maps the decoded offers-locations response into the domain BenefitLocations, building one result
 * per offer from that offer's nearest location plus its offer id.
 */
@file:JvmName("SafeGraphBenefitsOffersLocationsDtoKt")

package com.dormevel.app.data.benefits.dto

import com.dormevel.app.data.benefits.model.BenefitLocations
import com.dormevel.app.data.benefits.model.BenefitLocationsResult

/**
 * A null offers list gives null results, not an empty list; an empty list stays empty.
 */
fun SafeGraphBenefitsOffersLocationsDto.toBenefitLocationsDomainModel(): BenefitLocations =
    BenefitLocations(
        results = offers?.map { offer ->
            BenefitLocationsResult(
                address = offer.nearestLocation?.streetAddress,
                locationName = offer.nearestLocation?.storeName,
                distance = offer.nearestLocation?.distanceMiles,
                city = offer.nearestLocation?.city,
                latitude = offer.nearestLocation?.coordinates?.latitude,
                postalCode = offer.nearestLocation?.zipcode,
                dbrOfferId = offer.dbrOfferId,
                phone = offer.nearestLocation?.phone,
                locationId = offer.nearestLocation?.dbrLocationId,
                state = offer.nearestLocation?.state,
                longitude = offer.nearestLocation?.coordinates?.longitude,
            )
        },
    )
