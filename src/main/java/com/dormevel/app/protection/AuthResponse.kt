/*
 * Authentication result in which every field has a default, with sessionToken defaulting to an
 * empty string.
 */
package com.dormevel.app.protection

data class AuthResponse (val status: String? = null, val sessionToken: String = "", val errorCode: String? = null, val accessToken:String? = null)
