/*
 * Fixed text for the verify-code screen: a country prefix and messages for an empty code, a
 * rejected code, and resend success or failure.
 */
package com.dormevel.app.common.screens.phoneverificationverifycode

object PhoneVerificationVerifyCodeConstants {
    val COUNTRY_CODE = "+1"
    val ERROR_MESSAGE = "Please enter verification code."
    val ERROR_STATEMENT = "Invalid verification code. Please try again."
    val RESEND_SUCCESS_MESSAGE = "New verification code has been sent."
    val RESEND_FAILURE_MESSAGE = "Unable to send new verification code."
}
