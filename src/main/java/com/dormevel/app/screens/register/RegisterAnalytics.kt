/*
 * Sends analytics for the registration flow. Each public function in RegisterAnalytics does one of
 * two things. It either logs a screen through AdobeAnalyticsUtils.identityAnalytics, or it passes
 * AdobeAnalyticsManager.track a private builder that fills the AdobeAnalyticsDsl receiver.
 * Link-click builders and the register start and success builders report against ACCOUNT_APP_PAGE
 * with the app_identity_click.track rule type. Page builders set the page name plus a Registration
 * hierarchy instead.
 */
package com.dormevel.app.screens.register

import com.dormevel.app.common.core.analytics.ActionTrackingHelper
import com.dormevel.app.common.core.analytics.AdobeAnalytics
import com.dormevel.app.common.core.analytics.AdobeAnalyticsUtils
import com.dormevel.app.common.core.analytics.trackCta
import unnamed.AdobeAnalyticsManager
import unnamed.AdobeAnalyticsManager.AdobeAnalyticsDsl

object RegisterAnalytics {

    const val ACCOUNT_APP_PAGE = "NOW: Register_AARP_Acct_App"
    const val TERMS_OF_SERVICE_PAGE = "NOW: Terms_of_Service"
    const val PRIVACY_POLICY_PAGE = "NOW: Privacy_Policy"
    const val PASSWORD_HELP_PAGE = "NOW: Register_AARP_PW_Help"
    const val CONFIRM_NON_MEMBER_PAGE = "NOW: Register_AARP_Confirm_NonMember"
    const val CONFIRM_MEMBER_PAGE = "NOW: Register_AARP_Confirm_Member"

    fun trackScreen() {
        AdobeAnalyticsUtils.identityAnalytics(ACCOUNT_APP_PAGE)
    }

    fun loginClick() {
        AdobeAnalyticsManager.track(::buildLoginLinkEvent)
    }

    /**
     * Goes through buildPageEvent, so these page views carry the mobile-app hierarchy and the
     * Registration level. Screens logged through identityAnalytics, such as trackScreen, do not.
     */
    fun trackPageNamed(pageName: String) {
        AdobeAnalyticsManager.track { buildPageEvent(pageName, this) }
    }

    fun trackPrivacyPolicyScreen() {
        AdobeAnalyticsUtils.identityAnalytics(PRIVACY_POLICY_PAGE)
    }

    fun privacyPolicyClick() {
        AdobeAnalyticsManager.track(::buildPrivacyPolicyLinkEvent)
    }

    fun trackPasswordHelpSheet() {
        trackPageNamed(PASSWORD_HELP_PAGE)
    }

    /**
     * buildRegisterStartEvent attaches the zip code as it is given, along with a
     * registration-initiation flag of 1.
     */
    fun registerClick(zipCode: String) {
        AdobeAnalyticsManager.track { buildRegisterStartEvent(zipCode, this) }
    }

    /**
     * Every argument defaults to an empty string, so any error kind left out is still passed to
     * addContextData as "". For example, registerFailure(formFieldError = FormField.PASSWORD)
     * sends the backend and user-facing errors as empty strings.
     */
    fun registerFailure(backendError: String = "", formFieldError: String = "", userFacingError: String = "") {
        AdobeAnalyticsManager.track {
            buildRegisterFailureEvent(
                backendError = backendError,
                formFieldError = formFieldError,
                userFacingError = userFacingError,
                dsl = this
            )
        }
    }

    fun trackRegistrationConfirmationMemberScreen() {
        trackPageNamed(CONFIRM_MEMBER_PAGE)
    }

    fun trackRegistrationConfirmationNonMemberScreen() {
        trackPageNamed(CONFIRM_NON_MEMBER_PAGE)
    }

    fun registerSuccess() {
        AdobeAnalyticsManager.track(::buildRegisterSuccessEvent)
    }

    fun trackTermsOfServiceScreen() {
        AdobeAnalyticsUtils.identityAnalytics(TERMS_OF_SERVICE_PAGE)
    }

    fun termsOfServiceClick() {
        AdobeAnalyticsManager.track(::buildTermsLinkEvent)
    }

    object FormField {
        const val PASSWORD = "Password"
        const val EMAIL = "Email"
    }
}

// Link click on the registration screen, reported with the identity click rule
private fun buildLoginLinkEvent(dsl: AdobeAnalyticsDsl) {
    trackCta(
        dsl,
        "\$this\$track",
        "NOW-LNK-CLK-ONBOARD-LOGIN",
        RegisterAnalytics.ACCOUNT_APP_PAGE,
        "app_identity_click.track"
    )
}

/**
 * Same shape as the login link builder. Only the action code tells which link was tapped.
 */
private fun buildPrivacyPolicyLinkEvent(dsl: AdobeAnalyticsDsl) {
    trackCta(
        dsl,
        "\$this\$track",
        "NOW-LNK-CLK-ONBOARD-PRIVACY_POLICY",
        RegisterAnalytics.ACCOUNT_APP_PAGE,
        "app_identity_click.track"
    )
}

private fun buildTermsLinkEvent(dsl: AdobeAnalyticsDsl) {
    trackCta(
        dsl,
        "\$this\$track",
        "NOW-LNK-CLK-ONBOARD-TERMS_CONDITIONS",
        RegisterAnalytics.ACCOUNT_APP_PAGE,
        "app_identity_click.track"
    )
}

/**
 * trackAction takes no rule type here, so the click rule type is added separately after the
 * context data.
 */
private fun buildRegisterStartEvent(zipCode: String, dsl: AdobeAnalyticsDsl) {
    ActionTrackingHelper.trackAction(
        dsl,
        "\$this\$track",
        "NOW-LNK-CLK-REGISTER-START",
        RegisterAnalytics.ACCOUNT_APP_PAGE
    )
    val keys = AdobeAnalytics.ContextKeys
    dsl.addContextData(keys.ZIPCODE, zipCode)
    dsl.addContextData(keys.REGISTRATIONINITIATION, "1")
    dsl.addRuleType("app_identity_click.track")
}

private fun buildRegisterFailureEvent(
    backendError: String,
    formFieldError: String,
    userFacingError: String,
    dsl: AdobeAnalyticsDsl
) {
    // Only the page name and context data are set. No action code or rule type is added, unlike
    // the start and success builders. ERROREVENT is always 1, whichever error strings are empty.
    dsl.addPageName(RegisterAnalytics.ACCOUNT_APP_PAGE)
    val keys = AdobeAnalytics.ContextKeys
    dsl.addContextData(keys.BACKENDERROR, backendError)
    dsl.addContextData(keys.FORMFIELDERROR, formFieldError)
    dsl.addContextData(keys.USERFACINGERROR, userFacingError)
    dsl.addContextData(keys.ERROREVENT, "1")
}

private fun buildRegisterSuccessEvent(dsl: AdobeAnalyticsDsl) {
    ActionTrackingHelper.trackAction(
        dsl,
        "\$this\$track",
        "NOW-LNK-CLK-REGISTER-SUCCESS",
        RegisterAnalytics.ACCOUNT_APP_PAGE
    )
    val keys = AdobeAnalytics.ContextKeys
    // The fixed registration type and a success flag of 1 pair with the initiation flag set by the
    // start builder.
    dsl.addContextData(keys.REGISTRATIONTYPE, "NOW Membership Registration")
    dsl.addContextData(keys.REGISTRATIONSUCCESS, "1")
    dsl.addRuleType("app_identity_click.track")
}

// Page view within the registration hierarchy of the mobile app
private fun buildPageEvent(pageName: String, dsl: AdobeAnalyticsDsl) {
    dsl.addPageName(pageName)
    // Hierarchy levels two and three file every page tracked through trackPageNamed under the
    // app's Registration section.
    dsl.addHierarchy2AsNowMobileApp()
    dsl.addHierarchy3("Registration")
}
