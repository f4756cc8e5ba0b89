/*
 * Bundles an email, password and three call flags; the last defaults to false.
 */
package com.dormevel.app.screens.login

data class LoginInput(
        val email: String,
        val password: String,
        val makeUserProfileApiCall: Boolean,
        val makePasswordBreachCall: Boolean,
        val makeMeltaTecSecurityCall: Boolean = false,
)
