/*
 * Input coming from the phone-number screen: a submit action, each text change with its new value,
 * and each focus gain or loss of the number field.
 */
package com.dormevel.app.common.screens.phoneverificationinputnumber

sealed class PhoneVerificationInputNumberUiEvent {

    data object Submit: PhoneVerificationInputNumberUiEvent()

    data class PhoneNumberChanged(val phoneNumber: String) : PhoneVerificationInputNumberUiEvent()

    data class PhoneNumberFocusChanged(val isFocused: Boolean) : PhoneVerificationInputNumberUiEvent()

}
