/*
 * Username and password pair that kotlinx.serialization can encode.
 */
package com.dormevel.app.protection.dto

import kotlinx.serialization.Serializable

@Serializable
data class AuthRequest(
    val username: String,
    val password: String
)
