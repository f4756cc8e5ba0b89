/*
 * Consent session events: SDK initialized with login state, targeting consent as an Int, or an
 * error.
 */
package com.dormevel.app.common.ui

sealed class OneTrustSessionEvent {
    data object SdkInitializedAndLoginState : OneTrustSessionEvent()
    data class TargetingSdk(val consent: Int) : OneTrustSessionEvent()
    data object Error : OneTrustSessionEvent()
}
