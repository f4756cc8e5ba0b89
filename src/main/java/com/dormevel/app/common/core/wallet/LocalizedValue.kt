/*
 * Wraps one default Value, used as the localized label of LoyaltyPoints.
 */
package com.dormevel.app.common.core.wallet

data class LocalizedValue(
    val defaultValue: Value
)
