/*
 * Receives the breach check result; true means reset the password.
 */
package com.dormevel.app.helper.password

interface PasswordResetCallback {
    fun shouldReset(reset: Boolean)
}
