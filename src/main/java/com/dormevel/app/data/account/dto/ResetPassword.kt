/*
 * Holds password reset status fields as nullable Strings, all defaulting to null.
 */
package com.dormevel.app.data.account.dto

data class ResetPassword(
    val status: String? = null,
    val message: String? = null,
    val mode: String? = null,
    val phoneNumber: String? = null,
    val carrierType: String? = null
)
