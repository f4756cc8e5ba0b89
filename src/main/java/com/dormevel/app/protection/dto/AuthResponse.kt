/*
 * Authentication reply holder; every field has a default, so no argument is required.
 */
package com.dormevel.app.protection.dto

data class AuthResponse(
    val status: String? = null,
    val sessionToken: String = "",
    val errorCode: String? = null,
    val accessToken: String? = null
)
