/*
 * Domain holder for one optional token string, with no serialization annotation.
 */
package com.dormevel.app.data.account.dto

data class AuthToken(
    val token: String? = null
)
