/*
 * Results sent outward by the screen's logic: a loader toggle, a successful code send that carries
 * the phone number, or a failure that carries no details.
 */
package com.dormevel.app.common.screens.phoneverificationinputnumber

sealed class PhoneVerificationInputNumberEvent {

    data class ShowLoader(val isLoaderVisible: Boolean): PhoneVerificationInputNumberEvent()

    data class CodeSendSuccess(val phoneNumber: String): PhoneVerificationInputNumberEvent()

    data object CodeSendFailure: PhoneVerificationInputNumberEvent()

}
