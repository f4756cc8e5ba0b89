/*
 * Immutable snapshot of the phone entry screen. Because every field defaults to empty or false, a
 * new instance shows a blank form with no error and no country code.
 */
package com.dormevel.app.common.screens.phoneverificationinputnumber

data class PhoneVerificationInputNumberUiState(
    val phoneNumber: String = "",
    val formattedPhoneNumber: String = "",
    val isError: Boolean = false,
    val errorStatement: String = "",
    val errorMessage: String = "",
    val isValidNumber: Boolean = false,
    val showCountryCode: Boolean = false,
)
