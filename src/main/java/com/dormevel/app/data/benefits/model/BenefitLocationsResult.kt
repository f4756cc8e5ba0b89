/*
 * Describes one benefit location whose fields are all nullable and default to null, plus a
 * combined address string built once when the object is constructed.
 */
package com.dormevel.app.data.benefits.model

import com.dormevel.app.common.designsystem.components.completeAddress

data class BenefitLocationsResult(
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
    val longitude: Float? = null,
) {
    /**
     * Built only from address, city, state and postalCode, so address2 is left out; as a body
     * property it stays out of equals, hashCode and toString.
     */
    val benefitsCompleteAddress: String = completeAddress(address, city, state, postalCode)
}
