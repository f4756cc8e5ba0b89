/*
 * Runs the email-and-password login against Okta and refreshes its tokens afterwards. login first
 * asks the application's protection object for a Welrorel token, then, on a fresh single-thread
 * executor, sends email, password and that token to the authn endpoint through NetworkCallManager.
 * A response carrying a session token goes, optionally after a password breach check, to
 * authenticateSessionToken, which hands it to the Okta SDK together with a SessionTokenCallback.
 * Each failure path shown logs the problem and calls cb with false and a message. The executor
 * belongs to one attempt and is shut down by the authn handlers, while refreshToken wraps the SDK
 * refresh in a jdeferred promise settled by RefreshTokenCallback.
 */
package com.dormevel.app.utility

import android.os.AsyncTask
import android.util.Base64
import com.dormevel.app.AARPNowApplication
import com.dormevel.app.activity.UniversalRootActivity
import com.dormevel.app.analytics.ErrorLogHelper
import com.dormevel.app.helper.password.PasswordBreachChecker
import com.dormevel.app.helper.password.PasswordResetCallback
import com.dormevel.app.manager.UserManager
import com.dormevel.app.model.user.OktaAuthResponse
import com.dormevel.app.network.NetworkCallManager
import com.android.volley.VolleyError
import com.welrorel.protection.model.NetworkFailureException
import org.apache.commons.lang3.StringUtils
import org.jdeferred2.Promise
import org.jdeferred2.impl.DeferredObject
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

class OktaUtility {
    companion object {
        /**
         * Also imported as the log tag by RefreshTokenCallback and SessionTokenCallback.
         */
        internal const val LOG_TAG = "OktaUtility"
        /**
         * Summary line passed to ErrorLogHelper for every failed login, here and in
         * SessionTokenCallback.
         */
        internal const val LOGIN_FAILED_MESSAGE = "Login to Okta failed"

        /**
         * Decodes with the URL-safe Base64 alphabet, the one JWT segments use, and reads the
         * resulting bytes as UTF-8.
         */
        private fun decodeBase64(strEncoded: String): String {
            val decode = Base64.decode(strEncoded, Base64.URL_SAFE)
            return String(decode, Charset.forName("UTF-8"))
        }

        /**
         * Returns the claims JSON of a JWT: for a token "h.p.s" it decodes h and then returns the
         * decoded p, while the signature s is ignored; an UnsupportedEncodingException yields an
         * empty string instead.
         */
        internal fun decodeJwtPayload(token: String): String {
            try {
                // The dot is escaped because an unescaped regex dot would match every character.
                val split = token.split(Regex("\\.")).toTypedArray()

                // Decoding the header too makes a malformed one fail here
                decodeBase64(split[0])
                return decodeBase64(split[1])
            } catch (e: UnsupportedEncodingException) {
                return ""
            }

        }

        /**
         * Called from the Welrorel token success callback and moves the authn request onto the
         * login's executor; if that executor is already shut down nothing is submitted and cb is
         * not called.
         */
        private fun startOktaLoginWithToken(executor: ScheduledExecutorService,
                                            email: String,
                                            password: String,
                                            activity: UniversalRootActivity,
                                            shouldCheckForPasswordBreach: Boolean,
                                            cb: (Boolean, String) -> Unit,
                                            loginProviderRole: String?,
                                            passwordResetCallback: (Boolean) -> Unit,
                                            token: String
        ) {
            if (!executor.isShutdown) {
                executor.submit { loginWithOktaToken(email, password, token, activity, shouldCheckForPasswordBreach, cb, loginProviderRole, executor, passwordResetCallback) }
            }
        }

        /**
         * Runs on the executor thread: a parsed response goes to handleAuthnResponse, a Volley
         * failure to handleAuthnError, and an exception thrown while starting the request is
         * handled separately.
         */
        private fun loginWithOktaToken(email: String,
                                       password: String,
                                       token: String,
                                       activity: UniversalRootActivity,
                                       shouldCheckForPasswordBreach: Boolean,
                                       cb: (Boolean, String) -> Unit,
                                       loginProviderRole: String?,
                                       executor: ScheduledExecutorService,
                                       passwordResetCallback: (Boolean) -> Unit
        ) {
            try {
                NetworkCallManager.loginWithOkta(email, password, token, { response -> handleAuthnResponse(shouldCheckForPasswordBreach, email, password, cb, activity, loginProviderRole, executor, passwordResetCallback, response) },
                        { err -> handleAuthnError(email, cb, executor, err) })
            } catch (exception: Exception) {
                // Posted to the UI thread, so for this failure path cb runs there.
                activity.runOnUiThread { handleUnexpectedAuthnException(exception, email, cb, executor) }
            }
        }

        /**
         * A non-null sessionToken means the credentials were accepted; otherwise errorCode and
         * status are reported. The executor is shut down after either branch because the attempt
         * is over once a response has arrived.
         */
        private fun handleAuthnResponse(shouldCheckForPasswordBreach: Boolean,
                                        email: String,
                                        password: String,
                                        cb: (Boolean, String) -> Unit,
                                        activity: UniversalRootActivity,
                                        loginProviderRole: String?,
                                        executor: ScheduledExecutorService,
                                        passwordResetCallback: (Boolean) -> Unit,
                                        response: OktaAuthResponse
        ) {
            val sessionToken = response.sessionToken

            if (sessionToken != null) {
                Logger.d(LOG_TAG, "Credentials validated - session token received")

                if (shouldCheckForPasswordBreach) {
                    PasswordBreachChecker().checkForABreach(email, password, object : PasswordResetCallback {
                        override fun shouldReset(shouldReset: Boolean) {
                            // With the breach check on, a password shorter than 8 characters asks
                            // for a reset no matter what the checker says; a 7-character password
                            // therefore always invokes passwordResetCallback with true.
                            if (password.length < 8) {
                                passwordResetCallback.invoke(true)
                            } else if (shouldReset) {
                                passwordResetCallback.invoke(true)
                            } else {
                                // Only a password of 8 or more characters that the checker does
                                // not flag continues to the session step; on the reset paths cb is
                                // not called.
                                authenticateSessionToken(sessionToken, email, cb, activity, loginProviderRole)
                            }
                        }
                    })
                } else {
                    authenticateSessionToken(sessionToken, email, cb, activity, loginProviderRole)
                }
            } else {
                val errorCode = response.errorCode
                val status = response.status
                // A missing errorCode or status is interpolated as "null".
                val errString = "Okta authn endpoint returned with error: $errorCode. Status: $status"

                Logger.e(LOG_TAG, errString)
                Logger.dTime(LOG_TAG, errString)
                ErrorLogHelper.logError(LOGIN_FAILED_MESSAGE, errString, email)
                cb(false, errString)
            }
            executor.shutdown()
        }

        /**
         * Uses the Volley error message if there is one, else the HTTP status code, else "status
         * code: null"; a message-less 401 gives "Okta authn endpoint request failed: status code:
         * 401".
         */
        private fun handleAuthnError(email: String,
                                     cb: (Boolean, String) -> Unit,
                                     executor: ScheduledExecutorService,
                                     err: VolleyError
        ) {
            val statusMsg = if (err.message == null) {
                (if (err.networkResponse != null) "status code: " + err.networkResponse.statusCode else "status code: null")
            } else {
                err.message
            }
            val errString = "Okta authn endpoint request failed: $statusMsg"

            Logger.e(LOG_TAG, errString)
            Logger.dTime(LOG_TAG, errString)
            ErrorLogHelper.logError(LOGIN_FAILED_MESSAGE, errString, email)
            cb(false, errString)
            executor.shutdown()
        }

        /**
         * Same reporting as handleAuthnError, but for an exception thrown before any response; the
         * bare exception message goes to the error log and the prefixed text to cb.
         */
        private fun handleUnexpectedAuthnException(exception: Exception,
                                                   email: String,
                                                   cb: (Boolean, String) -> Unit,
                                                   executor: ScheduledExecutorService
        ) {
            val errStr = "Unknown exception during Okta authn call: ${exception.message}"
            Logger.e(LOG_TAG, exception.message)
            Logger.dTime(LOG_TAG, errStr)
            ErrorLogHelper.logError(LOGIN_FAILED_MESSAGE, errStr, email)
            cb(false, errStr)
            executor.shutdown()
        }

        /**
         * Reached when the protection object gives no Welrorel token, before anything is submitted
         * to the executor; a null exception gives the message "Welrorel error: null".
         */
        private fun handleWelrorelError(cb: (Boolean, String) -> Unit, welrorelException: NetworkFailureException?) {
            val message = "Welrorel error: ${welrorelException?.localizedMessage}"
            Logger.dTime(LOG_TAG, message)
            cb(false, message)
        }

        /**
         * Exchanges a session token for tokens through the Okta SDK's signIn, and the outcome
         * reaches cb through SessionTokenCallback. A null or blank token does nothing, so cb is
         * not called in that case.
         */
        @JvmStatic
        fun authenticateSessionToken(sessionToken: String?, email: String, cb: (Boolean, String) -> Unit, context: UniversalRootActivity, loginProviderRole: String?) {
            if (StringUtils.isNotBlank(sessionToken)) {
                val oktaAppAuth = AARPNowApplication.getInstance().provideOktaAppAuthClient()

                Logger.d(LOG_TAG, "Validating session token")

                // The same client is passed to SessionTokenCallback so it can read the tokens from
                // this client's session client after sign-in.
                oktaAppAuth.signIn(sessionToken, null, SessionTokenCallback(context, oktaAppAuth, email, loginProviderRole, cb))
            }
        }

        /**
         * Initiated by login/password flows. This first obtains a *welrorel* token and then uses
         * that token to request a session token from the Okta authn endpoint using the provided
         * email and password. The session token is then verified using the Okta SDK.
         *
         * @param activity                      Activity context to use throughout
         * @param email                         Email to try against Okta authn endpoint
         * @param password                      Password to try against Okta authn endpoint
         * @param shouldCheckForPasswordBreach  Whether to check for a password breach
         * @param loginProviderRole             For Adobe Analytics tracking
         * @param cb                            String callback: empty on success. Error message on failure.
         * @param passwordResetCallback         Invoked with true when the password should be reset
         */
        @JvmStatic
        fun login(activity: UniversalRootActivity,
                  email: String,
                  password: String,
                  shouldCheckForPasswordBreach: Boolean,
                  loginProviderRole: String?,
                  cb: (Boolean, String) -> Unit,
                  passwordResetCallback: (Boolean) -> Unit
        ) {
            // Requested before the token fetch so that Okta headers are refreshed on
            // NetworkCallManager's next call.
            NetworkCallManager.forceOktaHeaderRefreshOnNextCall()

            // A new executor for each login; the authn handlers shut it down, so it never serves a
            // second attempt.
            val executor = Executors.newSingleThreadScheduledExecutor()
            val protection = AARPNowApplication.getInstance().protection

            // The token request runs on AsyncTask's shared pool; only its success callback starts
            // the authn call.
            protection.getToken(
                    { welrorelToken -> startOktaLoginWithToken(executor, email, password, activity, shouldCheckForPasswordBreach, cb, loginProviderRole, passwordResetCallback, welrorelToken) },
                    { welrorelException -> handleWelrorelError(cb, welrorelException) },
                    AsyncTask.THREAD_POOL_EXECUTOR)
        }

        /**
         * Returns a promise that resolves with true when the SDK refresh succeeds and is rejected
         * with a message otherwise. An exception thrown while starting the refresh rejects it
         * before it is returned, and it is logged with the current user's email.
         */
        @JvmStatic
        fun refreshToken(): Promise<Boolean, String, String> {
            val deferred = DeferredObject<Boolean, String, String>()

            try {
                val oktaAppAuth = AARPNowApplication.getInstance().provideOktaAppAuthClient()
                val sessionClient = oktaAppAuth.sessionClient
                val tokenCallback = RefreshTokenCallback(deferred, sessionClient)

                sessionClient.refreshToken(tokenCallback)
            } catch (e: Exception) {
                deferred.reject(e.message)
                Logger.e(LOG_TAG, "Exception while refreshing Okta tokens", e)
                Logger.dTime(LOG_TAG, "Exception while refreshing Okta tokens")
                ErrorLogHelper.logError("Exception while refreshing Okta tokens", "Okta token refresh had an exception: ${e.message}", UserManager.getInstance().currentUserEmail)
            }

            return deferred.promise()
        }
    }
}
