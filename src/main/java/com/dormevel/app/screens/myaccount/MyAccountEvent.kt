/*
 * Defines account-screen actions, from biometric setup to web views and tour restarts, some
 * carrying URLs or credentials.
 */
package com.dormevel.app.screens.myaccount

sealed class MyAccountEvent {
  data class EnableBiometric(val email: String, val password: String) : MyAccountEvent()

  data class AuthenticatedWebView(val url: String) : MyAccountEvent()

  data class ShowBiometricLogin(val url: String) : MyAccountEvent()

  data class SecondLevelPasswordLessLogin(val passwordLessUrl: String) : MyAccountEvent()

  data object RestartTourGuide : MyAccountEvent()

  data object BiometricPrompt : MyAccountEvent()

  /**
   * Both fields have defaults, so a bare prompt has an empty URL and is not for biometrics.
   */
  data class SecondLevelAuthenticationPrompt(
    val url: String = "",
    val forBiometric: Boolean = false
  ) : MyAccountEvent()
}
