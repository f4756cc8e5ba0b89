/*
 * Carries a member profile decoded with kotlinx.serialization; every field defaults to null, so
 * missing keys decode without error.
 */
package com.dormevel.app.data.account.dto

import kotlinx.serialization.Serializable

/**
 * Entries in addresses may themselves be null, and isApplePurchase is typed as a String, not a
 * Boolean.
 */
@Serializable
data class ProfileDto(
    val federatedId: String? = null,
    val memberSince: String? = null,
    val expires: String? = null,
    val autoRenew: Boolean? = null,
    val arTermsText: String? = null,
    val person: PersonDto? = null,
    val spouse: String? = null,
    val metro: MetroDto? = null,
    val addresses: List<AddressDto?>? = null,
    val points: Int? = null,
    val isApplePurchase: String? = null,
)
