/*
 * Holds a status and message pair, with no serialization annotation, unlike the reset payloads
 * above.
 */
package com.dormevel.app.data.account.dto

data class ResetPasswordVerificationCode(
    val status: String? = null,
    val message: String? = null,
)
