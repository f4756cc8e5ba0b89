/*
 * Holds the result of a password breach check; both fields are nullable and default to null.
 */
package com.dormevel.app.data.account.dto

data class BreachPassword(
    val status: String? = null,
    val breach: Boolean? = null
)
