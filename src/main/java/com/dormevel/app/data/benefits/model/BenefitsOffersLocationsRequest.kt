/*
 * Models a benefits offer-locations lookup keyed by zip code or by coordinates, each form
 * optionally adding a dbrOfferId.
 */
package com.dormevel.app.data.benefits.model

/**
 * Sealed, so a when over it needs no else branch.
 */
sealed class BenefitsOffersLocationsRequest {
    data class ZipCode(
        val zipcode: String
    ) : BenefitsOffersLocationsRequest()

    data class ZipCodeWithOfferDbrId(
        val zipcode: String,
        val dbrOfferId: String
    ) : BenefitsOffersLocationsRequest()

    data class LatLong(
        val latitude: Double,
        val longitude: Double
    ) : BenefitsOffersLocationsRequest()

    data class LatLongWithOfferDbrId(
        val latitude: Double,
        val longitude: Double,
        val dbrOfferId: String
    ) : BenefitsOffersLocationsRequest()
}
