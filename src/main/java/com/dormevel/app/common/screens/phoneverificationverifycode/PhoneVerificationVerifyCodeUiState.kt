/*
 * Holds the verify-code screen's text values as one immutable snapshot; all six default to empty,
 * and changes need a new instance.
 */
package com.dormevel.app.common.screens.phoneverificationverifycode

data class PhoneVerificationVerifyCodeUiState(
    val phoneNumber: String = "",
    val maskedNumber: String = "",
    val code: String = "",
    val errorMessage: String = "",
    val errorStatement: String = "",
    val dialogMessage: String = ""
)
