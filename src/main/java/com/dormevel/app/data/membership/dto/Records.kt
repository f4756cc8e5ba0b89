/*
 * Holds one person's name parts, ids and account number, all optional.
 */
package com.dormevel.app.data.membership.dto

data class Records(
    val firstName: String? = null,
    val lastInitial: String? = null,
    val personId: String? = null,
    val obfuscatedAccountNumber: String? = null,
)
