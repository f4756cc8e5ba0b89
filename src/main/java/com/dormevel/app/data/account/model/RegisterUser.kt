/*
 * Combines a Profile, Auth and WebAuth with status and message text, every field defaulting to
 * null.
 */
package com.dormevel.app.data.account.model

data class RegisterUser(
    val profile: Profile? = null,
    val status: String? = null,
    val statusCode: String? = null,
    val message: String? = null,
    val errorMessage: String? = null,
    val auth: Auth? = null,
    val webAuth: WebAuth? = null,
    val registration: String? = null
)
