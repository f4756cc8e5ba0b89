/*
 * Results sent toward the screen: a failed check, a success carrying the phone number, a dialog
 * request, or a loader toggle.
 */
package com.dormevel.app.common.screens.phoneverificationverifycode

sealed class PhoneVerificationVerifyCodeEvent {

    data object CodeVerificationFailure : PhoneVerificationVerifyCodeEvent()

    data class CodeVerificationSuccess(val phoneNumber: String) : PhoneVerificationVerifyCodeEvent()

    data object ShowDialog : PhoneVerificationVerifyCodeEvent()

    /**
     * True shows the loader and false hides it.
     */
    data class ShowLoader(val isLoaderVisible: Boolean) : PhoneVerificationVerifyCodeEvent()
}
