/*
 * Holds an optional status and message for a password update, both defaulting to null.
 */
package com.dormevel.app.data.account.dto

data class PasswordUpdate(
    val status: String? = null,
    val message: String? = null,
)
