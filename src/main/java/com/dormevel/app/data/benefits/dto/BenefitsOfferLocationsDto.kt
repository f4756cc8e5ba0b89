/*
 * Extension functions convert location DTOs into domain models. A single location copies its
 * fields one to one, and the list wrapper maps each entry through that conversion.
 */
package com.dormevel.app.data.benefits.dto

import com.dormevel.app.data.benefits.model.BenefitLocations
import com.dormevel.app.data.benefits.model.BenefitLocationsResult

///Extensions
fun BenefitsOffersLocationDto.toDomainModel() = BenefitLocationsResult(
    address = this.address,
    address2 = this.address2,
    city = this.city,
    distance = this.distance,
    dbrOfferId = this.dbrOfferId,
    locationId = this.locationId,
    fenceRadius = this.fenceRadius,
    phone = this.phone,
    locationName = this.locationName,
    postalCode = this.postalCode,
    state = this.state,
    latitude = this.latitude,
    longitude = this.longitude,
)

/**
 * A null results list stays null rather than becoming an empty list.
 */
fun BenefitsOffersLocationsDto.toDomainModel() = BenefitLocations(
    this.results?.map { it.toDomainModel() }
)
