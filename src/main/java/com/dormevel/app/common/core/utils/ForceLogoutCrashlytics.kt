/*
 * Builds force-logout reports and passes each one to
 * CrashlyticsManager.recordForceLogoutException. Each report is tagged with a fixed screen name,
 * method name, file name and line number that identify where the logout was triggered. Each public
 * reporting method maps to one trigger site and adds only the diagnostic values passed to it. The
 * class keeps no state, so calls are independent, and the injected manager is its only
 * collaborator. Messages are either multi-line text built with trimIndent or single lines.
 */
package com.dormevel.app.common.core.utils

import com.dormevel.app.screens.login.LoginOutput
import javax.inject.Inject

/**
 * Records force logout scenarios to crash reporting with a standard format.
 */
class ForceLogoutCrashlytics @Inject constructor(
    private val crashlyticsManager: CrashlyticsManager
) {
    // 1. PasswordLessLoginScreen
    fun passwordLessLogin(email: String, password: String) {
        // The message reports only whether each credential equals the literal "undefined", as a
        // boolean. The credential values themselves are not written into the report.
        crashlyticsManager.recordForceLogoutException(
            screenName = "PasswordLessLoginScreen",
            methodName = "onDataReceived > else",
            fileName = "PasswordLessLoginScreen.kt",
            lineNo = 105,
            message = """
                isEmailUndefined: ${email == "undefined"}
                isPasswordUndefined: ${password == "undefined"}
            """.trimIndent()
        )
    }

    // 2. PasswordLessLoginViewModel
    fun passwordLessLogin(isSecondLevelAuthentication: Boolean, loginOutput: LoginOutput) {
        // loginOutput is interpolated through its toString, so the report contains whatever that
        // type prints.
        crashlyticsManager.recordForceLogoutException(
            screenName = "PasswordLessLoginViewModel",
            methodName = "performLogin > else",
            fileName = "PasswordLessLoginViewModel.kt",
            lineNo = 116,
            message = """
                isSecondLevelAuthentication: $isSecondLevelAuthentication
                Login Output: $loginOutput
            """.trimIndent()
        )
    }

    // 3. SplashViewModel
    fun describeToken(token: String?): String {
        // Any non-null token, even "abc", is labelled "empty", so the result is accurate only when
        // the token is null or empty. For example, null gives "Token Value (null or empty): null".
        val value = if (token == null) "null" else "empty"
        return "Token Value (null or empty): $value"
    }

    fun accessTokenEmptyOrNull(isUserLoggedIn: Boolean, accessToken: String?) {
        crashlyticsManager.recordForceLogoutException(
            screenName = "SplashViewModel",
            methodName = "performPreLoadingApiCalls > else",
            fileName = "SplashViewModel.kt",
            lineNo = 138,
            message = """
                ${describeToken(accessToken)}
                Okta Logged In State: $isUserLoggedIn
            """.trimIndent()
        )
    }

    // 4. TokenAuthenticator
    fun newAccessTokenNullorEmpty(newToken: String?) {
        // Here the report message is only the token description, with no extra lines.
        val message = describeToken(token = newToken)
        crashlyticsManager.recordForceLogoutException(
            screenName = "TokenAuthenticator",
            methodName = "authenticate",
            fileName = "TokenAuthenticator.kt",
            lineNo = 31,
            message = message
        )
    }

    // 5. MyAccountViewModel
    fun secondLevelAuthenticationTokenFailure() {
        crashlyticsManager.recordForceLogoutException(
            screenName = "MyAccountViewModel",
            methodName = "handleSecondLevelAuthentication > else",
            fileName = "MyAccountViewModel.kt",
            lineNo = 324,
            message = "Token is Null or Empty"
        )
    }
    
    // 6. WebSessionUseCase
    fun sessionMeStatusCode404(status: Int?) {
        // status is nullable, so a missing code appears in the report as "Status Code: null".
        crashlyticsManager.recordForceLogoutException(
            screenName = "WebSessionUseCase",
            methodName = "checkSessionIdExpiration > onFailure",
            fileName = "WebSessionUseCase.kt",
            lineNo = 63,
            message = "Status Code: $status"
        )
    }

    fun sessionMeStatusInactive(status: String?) {
        crashlyticsManager.recordForceLogoutException(
            screenName = "WebSessionUseCase",
            methodName = "checkSessionIdExpiration > onSuccess",
            fileName = "WebSessionUseCase.kt",
            lineNo = 55,
            message = "Status : $status"
        )
    }
}
