package com.dormevel.app.common.core.wallet

/**
 * Wraps one string, which GoogleWalletUtil fills with the member's full name.
 */
data class Balance(val string: String)
