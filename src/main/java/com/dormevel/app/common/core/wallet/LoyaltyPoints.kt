/*
 * Pairs a points Balance with its localized label for one LoyaltyObject.
 */
package com.dormevel.app.common.core.wallet

data class LoyaltyPoints(
    val balance: Balance,
    val localizedLabel: LocalizedValue
)
