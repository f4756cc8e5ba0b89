/*
 * Top-level container listing the LoyaltyObject entries that make up one payload.
 */
package com.dormevel.app.common.core.wallet

data class Payload(
    val loyaltyObjects: List<LoyaltyObject>
)
