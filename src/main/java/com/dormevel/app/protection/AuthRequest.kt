/*
 * Serializable credentials payload holding a username and a password.
 */
package com.dormevel.app.protection

import kotlinx.serialization.Serializable

@Serializable
data class AuthRequest(val username:String, val password: String)
