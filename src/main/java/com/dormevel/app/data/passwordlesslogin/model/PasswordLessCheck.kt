/*
 * Holds the check response code as text; membership depends only on its numeric value.
 */
package com.dormevel.app.data.passwordlesslogin.model

data class PasswordLessCheck(
    val code: String? = null
) {
    fun isUserInPasswordLessGroup(): Boolean {
        // Only codes "1" or "2" give true; null or non-numeric codes give false.
        return code?.toIntOrNull() in setOf(1, 2)
    }
}
