/*
 * Holds a password-reset reply's optional status and message, both null unless given.
 */
package com.dormevel.app.data.account.dto

data class ResetPasswordByEmail(
    val status: String? = null,
    val message: String? = null,
)
