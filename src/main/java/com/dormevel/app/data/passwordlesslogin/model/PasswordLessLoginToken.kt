/*
 * Holds an access-token response and builds the Authorization header value from it.
 */
package com.dormevel.app.data.passwordlesslogin.model

data class PasswordLessLoginToken(
    val tokenType: String? = null,
    val expiresIn: Int? = null,
    val accessToken: String? = null,
    val scope: String? = null
) {
    /**
     * Joins type and token with a space; a null part shows up as the text null.
     */
    fun authorizationToken(): String { return "$tokenType $accessToken" }
}
