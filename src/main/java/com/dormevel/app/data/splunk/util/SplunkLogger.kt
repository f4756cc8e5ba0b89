/*
 * Turns specific failure situations in splash, login, authentication, session, profile and
 * purchase flows into error logs. Each method builds a fresh SplunkLogBuilder, sets fixed class
 * and method labels, adds the fields of its situation, renders the map to a string and passes it
 * with a process id to SplunkManager.logError. Several methods share one process id, so the labels
 * and fields are what tell their entries apart. Every method suspends until logError has collected
 * the upload flow.
 */
package com.dormevel.app.data.splunk.util

import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.common.core.network.getErrorMessage
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.login.LoginOutput
import javax.inject.Inject

class SplunkLogger @Inject constructor(
    private val splunkManager: SplunkManager
) {

    companion object Key {
        const val ACCESS_TOKEN = "access_token"
    }

    /**
     * Reduces a nullable string to one of four labels: null gives "null", the text "null" gives
     * "string_null", "" gives "empty", any other value gives "present". Only the label is logged,
     * never the value, and no label is empty, so field() never drops these entries.
     */
    private fun String?.tokenState() = when {
        this == null -> "null"
        this == "null" -> "string_null"
        this.isEmpty() -> "empty"
        else -> "present"
    }

    /**
     * splash viewModel
     */
    @Suppress("kotlin:S107", "kotlin:S1192")
    suspend fun alreadyLoggedInAccessTokenNullOrEmpty(
        isUserLoggedIn: Boolean,
        accessToken: String?
    ) {
        // The user-logged-in flag goes through field as "true" or "false", which is never empty,
        // so it is always present.
        val logData = SplunkLogBuilder().codeInfo(
            "SplashViewModel",
            "performPreLoadingApiCalls > else"
        ).apiFailure().field(
            ACCESS_TOKEN, accessToken.tokenState()
        ).field(
            "is_user_logged_in", isUserLoggedIn.toString()
        ).buildString()
        // This shares the "access-token-failure" id with newAccessTokenNullOrEmpty; the class and
        // method labels distinguish the two.
        splunkManager.logError(processId = "access-token-failure", logData)
    }

    /**
     * connect membership verification viewModel
     */
    @Suppress("kotlin:S1192")
    suspend fun pririVexApiFailure(it: ErrorEntity) {
        // The error text comes from getErrorMessage on the entity and is written through error(),
        // so it appears even when empty.
        val logData = SplunkLogBuilder().codeInfo(
            "ConnectYourMideToViewModel",
            "userTransfer > onFailure"
        ).apiFailure().error(it.getErrorMessage()).buildString()
        splunkManager.logError(processId = "connect-membership-api-failure", logData)
    }

    /**
     * distillInterceptor interceptor
     */
    @Suppress("kotlin:S1192")
    suspend fun distillResponseError(
        statusCode: Int,
        message: String
    ) {
        // This omits the apiFailure flag; the status code is logged as text, e.g. 403 becomes
        // "403".
        val logData = SplunkLogBuilder().codeInfo(
            "DistillTokenInterceptor",
            "isImpervaError"
        ).error(
            message
        ).field(
            "status_code", statusCode.toString()
        ).buildString()
        splunkManager.logError(processId = "imperva-failure", logData)
    }

    /**
     * DistillInterceptor
     */
    @Suppress("kotlin:S1192")
    suspend fun distillTokenEmpty(
        methodName: String,
        message: String
    ) {
        // The caller supplies the method label, while the class label stays fixed;
        // is_xd_token_empty is always "true".
        val logData = SplunkLogBuilder().codeInfo(
            "DistillTokenInterceptor",
            methodName
        ).error(
            message
        ).boolean(
            "is_xd_token_empty", true
        ).buildString()
        splunkManager.logError(processId = "imperva-failure", logData)
    }

    /**
     * membershipTerms viewModel
     */
    @Suppress("kotlin:S107", "kotlin:S1192")
    suspend fun inAppPurchaseFailure(
        purchaseType: PurchaseType,
        errorType: String,
        errorMsg: String
    ) {
        // An empty errorType is left out because it goes through field, while errorMsg is always
        // written.
        val logData = SplunkLogBuilder().codeInfo(
            "MembershipTermsViewModel",
            "startInAppPurchaseFlow"
        ).field(
            "purchase_error_type", errorType
        ).error(
            errorMsg
        ).buildString()
        // The when has no else branch, so as an expression it must cover every PurchaseType; a new
        // value needs its own id here.
        val processId = when (purchaseType) {
            PurchaseType.JOIN -> "in-app-purchase-join-failure"
            PurchaseType.RENEW -> "in-app-purchase-renew-failure"
        }
        splunkManager.logError(processId, logData)
    }

    /**
     * Login viewModel
     */
    @Suppress("kotlin:S1192")
    suspend fun loginImpervaFailure(
        errorText: String,
        isBiometricLogin: Boolean
    ) {
        // The error is added through field, not error(), so an empty errorText leaves the "error"
        // key out entirely.
        val logData = SplunkLogBuilder().codeInfo(
            "LoginViewModel",
            "performLogin"
        ).field(
            "login_type",
            if (isBiometricLogin) "biometric" else "manual"
        ).field(
            "error", errorText
        ).buildString()
        splunkManager.logError(processId = "imperva-failure", logData)
    }

    /**
     * checkAuthentication required use case
     */
    @Suppress("kotlin:S107", "kotlin:S1192")
    suspend fun mAuthTokenApiFailure(
        errorEntity: ErrorEntity,
        federatedId: String?,
        sessionId: String?
    ) {
        // Only the states of the federated and session ids are logged; the error message is added
        // last.
        val logData = SplunkLogBuilder().codeInfo(
            "CheckAuthenticationRequiredUseCase",
            "getAuthToken"
        ).apiFailure().field(
            "federated_id_state", federatedId.tokenState()
        ).field(
            "session_id_state", sessionId.tokenState()
        ).error(errorEntity.getErrorMessage()).buildString()
        splunkManager.logError(processId = "m-auth-token-failure", logData)
    }

    /**
     * checkAuthentication required use case
     */
    @Suppress("kotlin:S1192")
    suspend fun mAuthTokenNullOrEmpty(
        token: String?
    ) {
        // This carries no apiFailure flag and shares the "m-auth-token-failure" id with
        // mAuthTokenApiFailure.
        val logData = SplunkLogBuilder().codeInfo(
            "CheckAuthenticationRequiredUseCase",
            "getAuthToken"
        ).field(
            "m_auth_token_state", token.tokenState()
        ).buildString()
        splunkManager.logError(processId = "m-auth-token-failure", logData)
    }

    /**
     * membershipTerms viewModel
     */
    @Suppress("kotlin:S107", "kotlin:S1192")
    suspend fun membershipTermsApiFailure(
        errorEntity: ErrorEntity,
    ) {
        val logData = SplunkLogBuilder().codeInfo(
            "MembershipTermsViewModel",
            "getJoinOrRenewMembershipTermsAndAutomaticRenewalTerms"
        ).apiFailure().error(errorEntity.getErrorMessage()).buildString()
        splunkManager.logError(processId = "membership-terms-api-failure", logData)
    }

    /**
     * token authenticator
     */
    @Suppress("kotlin:S107", "kotlin:S1192")
    suspend fun newAccessTokenNullOrEmpty(
        newToken: String?,
    ) {
        // This uses the same "access_token" key and process id as
        // alreadyLoggedInAccessTokenNullOrEmpty, but with TokenAuthenticator labels.
        val logData = SplunkLogBuilder().codeInfo(
            "TokenAuthenticator",
            "authenticate"
        ).field(
            ACCESS_TOKEN, newToken.tokenState()
        ).buildString()
        splunkManager.logError(processId = "access-token-failure", logData)
    }

    /**
     * okta token state of the given source and function
     */
    @Suppress("kotlin:S107", "kotlin:S1192")
    suspend fun oktaTokenStateNullOrEmpty(
        source: String,
        function: String,
        federatedId: String?,
        accessToken: String?,
        sessionId: String?
    ) {
        // The caller chooses both labels. The same id is used whichever of the three values is
        // missing, so the three state fields show which one it was.
        val logData = SplunkLogBuilder().codeInfo(
            source,
            function
        ).field(
            "federated_id_state",
            federatedId.tokenState()
        ).field(
            "access_token_state",
            accessToken.tokenState()
        ).field(
            "session_id_state",
            sessionId.tokenState()
        ).buildString()
        splunkManager.logError(processId = "federated-id-failure", logData)
    }

    /**
     * password less login viewModel
     */
    @Suppress("kotlin:S1192")
    suspend fun passwordLessLoginPerformLoginApiFailure(
        isSecondLevelAuthentication: Boolean,
        loginOutput: LoginOutput
    ) {
        // The whole toString text of loginOutput is logged; if that text is empty, the field is
        // omitted.
        val logData = SplunkLogBuilder().codeInfo(
            "PasswordLessLoginViewModel",
            "performLogin > else"
        ).apiFailure().boolean(
            "is_second_level_authentication", isSecondLevelAuthentication
        ).field(
            "login_ouput_state", loginOutput.toString()
        ).buildString()
        splunkManager.logError(processId = "passwordless-login-failure", logData)
    }

    /**
     * password less login screen
     */
    @Suppress("kotlin:S1192")
    suspend fun passwordlessLoginEmailOrPwdUndefined(
        email: String,
        password: String
    ) {
        // Only the two flags are logged, never the email or password. The comparison is exact and
        // case-sensitive, so "Undefined" yields "false".
        val logData = SplunkLogBuilder().codeInfo(
            "PasswordLessLoginScreen",
            "onDataReceived > else"
        ).apiFailure().field(
            "is_email_undefined",
            email.equals(other = "undefined").toString()
        ).field(
            "is_password_undefined",
            password.equals(other = "undefined").toString()
        ).buildString()

        splunkManager.logError(processId = "passwordless-login-failure", logData)
    }

    /**
     * webSessionUseCase
     */
    @Suppress("kotlin:S1192")
    suspend fun sessionMeApiStatusCode404(
        status: Int?
    ) {
        // A null status still gives the text "null" through toString, so status_code is always
        // present.
        val logData = SplunkLogBuilder().codeInfo(
            "WebSessionUseCase",
            "checkSessionIdExpiration > onFailure"
        ).apiFailure().field("status_code", status.toString()).buildString()
        splunkManager.logError(processId = "session-me-api-failure", logData)
    }

    /**
     * webSessionUseCase
     */
    @Suppress("kotlin:S1192")
    suspend fun sessionMeApiStatusInActive(
        status: String?
    ) {
        // As above, a null status is logged as "null", not skipped.
        val logData = SplunkLogBuilder().codeInfo(
            "WebSessionUseCase",
            "checkSessionIdExpiration > onSuccess"
        ).apiFailure().field("session_me", status.toString()).buildString()
        splunkManager.logError(processId = "session-me-api-failure", logData)
    }

    /**
     * userProfileUseCase
     */
    @Suppress("kotlin:S1192")
    suspend fun userProfileApiFailure(
        it: ErrorEntity
    ) {
        // This shares "user-profile-api-failure" with validateUserProfileApiFailure; only the
        // labels differ.
        val logData = SplunkLogBuilder().codeInfo(
            "UserProfileUseCase",
            "getUserProfile"
        ).apiFailure().error(it.getErrorMessage()).buildString()
        splunkManager.logError(processId = "user-profile-api-failure", logData)
    }

    /**
     * checkAuthentication required use case
     */
    @Suppress("kotlin:S1192")
    suspend fun validateUserProfileApiFailure(
        it: ErrorEntity
    ) {
        val logData = SplunkLogBuilder().codeInfo(
            "CheckAuthenticationRequiredUseCase",
            "validateUserProfileSession > onFailure"
        ).apiFailure().error(it.getErrorMessage()).buildString()
        splunkManager.logError(processId = "user-profile-api-failure", logData)
    }
}
