/*
 * Lists the eight outcomes a login can report as a sealed hierarchy, so a when over it can cover
 * every case without an else branch; only LoginFailure and ImpervaFailure carry data.
 */
package com.dormevel.app.screens.login

import com.dormevel.app.common.core.network.ErrorEntity

sealed class LoginOutput {
    data object LoginSuccess : LoginOutput()
    data object OktaLocked : LoginOutput()
    data object PasswordLessLogin : LoginOutput()
    data object PasswordBreached : LoginOutput()
    data class LoginFailure(val errorEntity: ErrorEntity) : LoginOutput()
    data object MeltaTecSecurityFailure : LoginOutput()
    data class ImpervaFailure(val text: String) : LoginOutput()
    data object NetworkError : LoginOutput()
}
