/*
 * Holds one location of a benefits offer for kotlinx.serialization; every field is nullable and
 * defaults to null, so absent keys decode without error.
 */
package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.Serializable

/**
 * Latitude and longitude are single-precision Float values.
 */
@Serializable
data class BenefitsOffersLocationDto(
    val address: String? = null,
    val locationName: String? = null,
    val distance: Float? = null,
    val address2: String? = null,
    val city: String? = null,
    val latitude: Float? = null,
    val postalCode: String? = null,
    val dbrOfferId: String? = null,
    val phone: String? = null,
    val locationId: String? = null,
    val state: String? = null,
    val fenceRadius: Float? = null,
    val longitude: Float? = null
)
