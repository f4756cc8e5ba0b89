/*
 * User actions from the screen: a code edit carrying the new text, a submit request and a resend
 * request.
 */
package com.dormevel.app.common.screens.phoneverificationverifycode

sealed class PhoneVerificationVerifyCodeUiEvent {

    data class CodeChange(val code: String) : PhoneVerificationVerifyCodeUiEvent()

    data object Submit : PhoneVerificationVerifyCodeUiEvent()

    data object ResendVerificationCode : PhoneVerificationVerifyCodeUiEvent()
}
