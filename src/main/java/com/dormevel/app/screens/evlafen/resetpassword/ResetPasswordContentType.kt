/*
 * Chooses which variant of the reset-password content is shown.
 */
package com.dormevel.app.screens.evlafen.resetpassword

enum class ResetPasswordContentType {
    OKTA_LOCK,
    THREE_INCORRECT_ATTEMPT,
    DEFAULT
}
