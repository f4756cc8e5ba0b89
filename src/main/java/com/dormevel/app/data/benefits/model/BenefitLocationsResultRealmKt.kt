/*
 * Converts benefit location results between the Realm storage class and the plain model, copying
 * the same thirteen fields in each direction.
 */
package com.dormevel.app.data.benefits.model

import com.dormevel.app.common.core.extensions.orZero

/**
 * Copies every field unchanged, so empty strings written by toRealm come back as empty strings,
 * not nulls.
 */
fun BenefitLocationsResultRealm.fromRealm() = BenefitLocationsResult(
    address = address,
    locationName = locationName,
    distance = distance,
    address2 = address2,
    city = city,
    latitude = latitude,
    postalCode = postalCode,
    dbrOfferId = dbrOfferId,
    phone = phone,
    locationId = locationId,
    state = state,
    fenceRadius = fenceRadius,
    longitude = longitude
)

/**
 * Null text fields become empty strings and distance goes through orZero; latitude, longitude and
 * fenceRadius pass through as they are.
 */
fun BenefitLocationsResult.toRealm() = BenefitLocationsResultRealm(
    address = address.orEmpty(),
    locationName = locationName.orEmpty(),
    distance = distance.orZero(),
    address2 = address2.orEmpty(),
    city = city.orEmpty(),
    latitude = latitude,
    postalCode = postalCode.orEmpty(),
    dbrOfferId = dbrOfferId.orEmpty(),
    phone = phone.orEmpty(),
    locationId = locationId.orEmpty(),
    state = state.orEmpty(),
    fenceRadius = fenceRadius,
    longitude = longitude
)
