/*
 * Pairs each register failure status with its string code.
 */
package com.dormevel.app.screens.register.responseEnum

enum class RegisterResponseStatus(val value: String) {
    UNKNOWN_FAILURE("UNKNOWN_FAILURE"),
    INVALID_INPUT_FRAUD("INVALID_INPUT - Fraud")
}
