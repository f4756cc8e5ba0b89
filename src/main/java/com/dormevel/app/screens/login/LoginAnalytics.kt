package com.dormevel.app.screens.login

import com.dormevel.app.common.core.analytics.AdobeAnalytics
import com.dormevel.app.common.core.analytics.AdobeAnalyticsUtils
import com.dormevel.app.common.core.utils.PermissionUtils
import com.dormevel.app.data.account.dao.ILocalDataSource
import kotlinx.coroutines.runBlocking
import unnamed.AdobeAnalyticsManager
import javax.inject.Inject

/**
 * Analytics utility class for tracking user interactions on the login screen.
 *
 * Handles tracking of:
 * - Screenload
 * - Login button clicks
 * - Login errors and successful logins
 */
public class LoginAnalytics @Inject constructor(
    private val localDataSource: ILocalDataSource,
    private val permissionUtils: PermissionUtils
) {
    /**
     * Counters live in the companion, so every instance shares them and they reset only when the
     * process restarts.
     */
    companion object {
        const val LOGIN_APP = "NOW: Login_App"
        const val NEED_HELP_LOGGING_IN = "NOW: Login_Help"

        /** Track the login screen when it is visible in the UI */
        fun trackScreen() {
            AdobeAnalyticsUtils.identityAnalytics(LOGIN_APP)
        }

        /** Track the "Need help logging in" modal pop-up when it is visible in the UI */
        fun trackNeedHelpLoggingInModal() {
            AdobeAnalyticsUtils.identityAnalytics(NEED_HELP_LOGGING_IN)
        }

        /** Track the "Email or Username" button when it is clicked on the UI */
        fun manualLoginBtnClick() {
            AdobeAnalyticsManager.track {
                addCtaClick("NOW-LNK-CLK-EMAIL_ID-ATTEMPT")
                addContextData(AdobeAnalytics.ContextKeys.LOGINMETHOD, LoginMethod.MANUAL.text)
                // Every tap uses up a new attempt number, even when the tap leads to no login.
                addContextData(AdobeAnalytics.ContextKeys.LOGINATTEMPT, nextLoginAttemptId())
                addPageName(LOGIN_APP)
                addRuleType("app_identity_click.track")
            }
        }

        /** Track the "Biometric Login" button when it is clicked on the UI */
        fun biometricBtnClick() {
            AdobeAnalyticsManager.track {
                addCtaClick("NOW-LNK-CLK-BIO-LOGIN-ATTEMPT")
                addPageName(LOGIN_APP)
                addContextData(AdobeAnalytics.ContextKeys.LOGINMETHOD, LoginMethod.BIOMETRICS.text)
                addContextData(AdobeAnalytics.ContextKeys.LOGINATTEMPT, nextLoginAttemptId())
                addRuleType("app_identity_click.track")
            }
        }

        /** Track the "Passwordless login" button when it is clicked on the UI */
        fun passwordlessLoginBtnClick(pageName: String) {
            // The page name comes from the caller, and no attempt number is used here, so
            // passwordless taps never advance the attempt counter.
            AdobeAnalyticsManager.track {
                addCtaClick("NOW-LNK-CLK-PASSWORDLESS_LOGIN")
                addPageName(pageName)
                addRuleType("app_identity_click.track")
            }
        }

        /** Track the "Create Account" button when it is clicked on the UI */
        fun createAccountBtnClick() {
            AdobeAnalyticsManager.track {
                addCtaClick("NOW-LNK-CLK-ONBOARD-CREATE_ACCOUNT")
                addPageName(LOGIN_APP)
                addRuleType("app_identity_click.track")
            }
        }

        /** Track the "Forgot Password" button when it is clicked on the UI */
        fun forgotPasswordBtnClick() {
            AdobeAnalyticsManager.track {
                addCtaClick("NOW-LNK-CLK-ONBOARD-FORGOT_PASSWORD")
                addPageName(LOGIN_APP)
                addRuleType("app_identity_click.track")
            }
        }

        /** Track the "Need Help Logging In" button when it is clicked on the UI */
        fun needHelpBtnClick() {
            AdobeAnalyticsManager.track {
                addCtaClick("NOW-LNK-CLK-ONBOARD-NEED_HELP")
                addPageName(LOGIN_APP)
                addRuleType("app_identity_click.track")
            }
        }

        /** Track the online help option when it is clicked on the UI (via the "Need Help Logging In" modal) */
        fun helpOnlineClick() {
            // Modal clicks are reported under the help modal's page name, not the login screen's.
            AdobeAnalyticsManager.track {
                addCtaClick("NOW-LNK-CLK-LOGIN-HELP-ONLINE")
                addPageName(NEED_HELP_LOGGING_IN)
                addRuleType("app_identity_click.track")
            }
        }

        /** Track the "Call us" phone number when it is clicked on the UI (via the "Need Help Logging In" modal) */
        fun helpPhoneNumberClick() {
            AdobeAnalyticsManager.track {
                addCtaClick("NOW-LNK-CLK-LOGIN-HELP-PHONE")
                addPageName(NEED_HELP_LOGGING_IN)
                addRuleType("app_identity_click.track")
            }
        }

        /**
         * Pre-increments like the attempt counter, so the first error sends "1". It is separate
         * from the attempt count and never resets after a success.
         */
        private fun nextErrorEventId(): String {
            errorCount++
            return errorCount.toString()
        }

        /**
         * Pre-increments, so the first attempt reports "1". Manual and biometric taps share this
         * counter: a manual tap then a biometric tap send "1" then "2".
         */
        private fun nextLoginAttemptId(): String {
            loginAttemptCount++
            return loginAttemptCount.toString()
        }

        // Track the number of login errors encountered so that we can increment the counter for future errors
        private var errorCount: Int = 0

        // Track the number of login attempts encountered so that we can increment the counter
        // for future event values
        private var loginAttemptCount: Int = 0
    }

    /** Track a failed login attempt */
    fun loginError(
        loginMethod: LoginMethod,
        backendError: String = "",
        userFacingError: String = "",
        formFieldError: String = ""
    ) {
        // Empty defaults are still sent as context data, not left out, and every call advances the
        // error number.
        AdobeAnalyticsManager.track {
            addPageName(LOGIN_APP)
            addContextData(AdobeAnalytics.ContextKeys.LOGINMETHOD, loginMethod.text)
            addContextData(AdobeAnalytics.ContextKeys.BACKENDERROR, backendError)
            addContextData(AdobeAnalytics.ContextKeys.USERFACINGERROR, userFacingError)
            addContextData(AdobeAnalytics.ContextKeys.FORMFIELDERROR, formFieldError)
            addContextData(AdobeAnalytics.ContextKeys.ERROREVENT, nextErrorEventId())
        }
    }

    /** Track the successful login event */
    fun loginSuccess(isBiometricLogin: Boolean) {
        // runBlocking holds the calling thread until the profile read returns. If the profile or
        // its user is null, the profile fields below are skipped.
        val loginData = runBlocking { localDataSource.getUserProfile()?.user }
        val loginMethod = when (isBiometricLogin) {
            true -> LoginMethod.BIOMETRICS
            false -> LoginMethod.MANUAL
        }
        val cta = when (isBiometricLogin) {
            true -> "NOW-LNK-CLK-BIO-LOGIN-SUCCESS"
            false -> "NOW-LNK-CLK-EMAIL_ID-SUCCESS"
        }
        // The login status is set before the event is tracked, not inside it.
        AdobeAnalyticsManager.setLoginStatus(LoginStatus.FULL_LOGIN.text)
        AdobeAnalyticsManager.track {
            addCtaClick(cta)
            addPageName(LOGIN_APP)
            addContextData(AdobeAnalytics.ContextKeys.LOGINMETHOD, loginMethod.text)
            loginData?.let {
                // A null field becomes an empty string, except cityState, which is passed as it
                // is.
                addContextData(AdobeAnalytics.ContextKeys.ZIPCODE, it.zip.orEmpty())
                // The same personId is sent under both the KONNEXID and GLOBALID keys.
                addContextData(AdobeAnalytics.ContextKeys.KONNEXID, it.personId.orEmpty())
                addContextData(AdobeAnalytics.ContextKeys.GLOBALID, it.personId.orEmpty())
                addContextData(AdobeAnalytics.ContextKeys.CITYSTATE, it.getCityState())
                addContextData(AdobeAnalytics.ContextKeys.MEMBERSINCE, it.enrollDate.orEmpty())
                addContextData(AdobeAnalytics.ContextKeys.MEMBERSTATUS, it.membershipStatus.orEmpty())
                addContextData(
                    AdobeAnalytics.ContextKeys.MEMBERSHIPEXPIRATION,
                    it.membershipExpirationDate.orEmpty()
                )
            }
            // Permission flags are read when the event is sent and are included even when no
            // profile was found.
            addBoolean(AdobeAnalytics.ContextKeys.LOCATIONPERMISSION, permissionUtils.isLocationPermissionGranted())
            addBoolean(
                AdobeAnalytics.ContextKeys.EXISTINGNOTIFICATIONPERMISSION,
                permissionUtils.isNotificationPermissionGranted()
            )
            // The success flag is the string "1", not a boolean.
            addContextData(AdobeAnalytics.ContextKeys.LOGINSUCESS, "1")
            addRuleType("app_identity_click.track")
        }
    }
}
