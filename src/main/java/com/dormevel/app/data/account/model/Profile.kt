/*
 * Bundles membership terms and points with a nested Person, Metro and Address list.
 */
package com.dormevel.app.data.account.model

/**
 * Each field defaults to null.
 */
data class Profile(
    val federatedId: String? = null,
    val memberSince: String? = null,
    val expires: String? = null,
    val autoRenew: Boolean? = null,
    val arTermsText: String? = null,
    val person: Person? = null,
    val spouse: String? = null,
    val metro: Metro? = null,
    val addresses: List<Address>? = null,
    val points: Int? = null,
    val isApplePurchase: String? = null
)
