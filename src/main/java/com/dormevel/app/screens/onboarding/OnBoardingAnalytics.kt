/*
 * Sends onboarding analytics events through AdobeAnalyticsManager.track, where each public
 * function records either a screen view or a button or link click. Screen views go through
 * onboardingAnalytics, which applies trackOnboardingPage to set the page name along with fixed
 * hierarchy levels. Click functions apply private AdobeAnalyticsDsl extensions that set a CTA
 * identifier, the page the click belongs to and a rule type, and some also set a context flag of
 * "1". The PageName constants are shared, so a screen view and the clicks on that screen report
 * the same page name. The object holds no state, so the functions can be called in any order.
 */
package com.dormevel.app.screens.onboarding

import androidx.compose.runtime.internal.StabilityInferred
import com.dormevel.app.common.core.analytics.AdobeAnalytics
import unnamed.AdobeAnalyticsManager
import unnamed.AdobeAnalyticsManager.AdobeAnalyticsDsl

@StabilityInferred(parameters = 1)
object OnBoardingAnalytics {

    /**
     * Every screen-view function in this object passes through here, so callers vary only the page
     * string while hierarchy levels 2 and 3 stay fixed.
     */
    fun onboardingAnalytics(name: String) {
        AdobeAnalyticsManager.track {
            trackOnboardingPage(name)
        }
    }

    fun onboardingIntroductionScreen() {
        // Some page names are inline literals, not PageName constants, and no click event here
        // uses them, so editing one changes only this screen view.
        onboardingAnalytics("NOW: Onboarding_Intro")
    }

    fun phoneVerificationStartScreen() {
        onboardingAnalytics(PageName.PROTECT_ACCOUNT)
    }

    fun phoneVerificationInputNumberScreen() {
        onboardingAnalytics(PageName.PROTECT_ACCOUNT_CONFIRM)
    }

    /**
     * Unlike the other click events, the rule type comes from the caller. The page name is always
     * PROTECT_ACCOUNT_CONFIRM.
     */
    fun confirmYourNumberTermsAndConditionsLink(ruleType: String) {
        AdobeAnalyticsManager.track {
            trackTermsConditionsLink(ruleType)
        }
    }

    fun confirmYourNumberPrivacyPolicyLink(ruleType: String) {
        AdobeAnalyticsManager.track {
            trackPrivacyPolicyLink(ruleType)
        }
    }

    fun phoneVerificationVerifyCodeScreen() {
        onboardingAnalytics(PageName.ENTER_YOUR_CODE)
    }

    fun phoneVerificationVerifyConfirmationScreen() {
        onboardingAnalytics(PageName.PROTECT_ACCOUNT_VERIFY_NUMBER)
    }

    fun allowNotificationPrompt() {
        onboardingAnalytics("NOW: Allow_Notifications_Prompt")
    }

    fun notificationScreen() {
        onboardingAnalytics("NOW: Allow_Notifications")
    }

    fun guidedTourIntroduction() {
        onboardingAnalytics("NOW: Guided_Tour_Introduction")
    }

    fun biometricScreen() {
        onboardingAnalytics(PageName.BIOMETRIC)
    }

    fun enableBiometricPrompt() {
        onboardingAnalytics("NOW: Enable_Bio_ID_Prompt")
    }

    fun phoneVerificationNotNowClick() {
        AdobeAnalyticsManager.track {
            trackPhoneVerifyNotNowClick()
        }
    }
    fun enableBiometricBtnClick() {
        AdobeAnalyticsManager.track {
            trackBiometricEnableClick()
        }
    }
    fun notNowBiometricBtnClick() {
        AdobeAnalyticsManager.track {
            trackBiometricDeclineClick()
        }
    }
    fun phoneVerificationContinueClick() {
        AdobeAnalyticsManager.track {
            trackPhoneVerifyContinueClick()
        }
    }
    fun phoneVerificationResendClick() {
        AdobeAnalyticsManager.track {
            trackPhoneVerifyResendClick()
        }
    }
    fun phoneVerificationSubmitCodeClick() {
        AdobeAnalyticsManager.track {
            trackPhoneVerifySubmitCodeClick()
        }
    }
    fun phoneVerificationEnterDifferentNumberClick() {
        AdobeAnalyticsManager.track {
            trackPhoneVerifyEnterDifferentNumber()
        }
    }
    /**
     * A page view sets only the page name and hierarchy, with no CTA or rule type, which is what
     * separates it from the click helpers below.
     */
    private fun AdobeAnalyticsDsl.trackOnboardingPage(name: String) {
        addPageName(name)
        addHierarchy2AsNowMobileApp()
        addHierarchy3("Onboarding")
    }
    //page names

    object PageName {
        /**
         * Screen views and click events both reuse these values, so changing one changes both
         * reports together. For example, BIOMETRIC tags the biometricScreen view and both
         * biometric button clicks.
         */
        const val PROTECT_ACCOUNT = "NOW: Protect_Account"
        const val PROTECT_ACCOUNT_CONFIRM = "NOW: Protect_Account_Confirm"
        const val ENTER_YOUR_CODE = "NOW: Protect_Account_Enter_Code"
        const val PROTECT_ACCOUNT_VERIFY_NUMBER = "NOW: Protect_Account_Verify_Number"
        const val BIOMETRIC = "NOW: Enable_Bio_ID"

    }

    private fun AdobeAnalyticsDsl.trackTermsConditionsLink(ruleType: String) {
        addCtaClick("NOW-LNK-CLK-TERMS_CONDITIONS")
        addPageName(PageName.PROTECT_ACCOUNT_CONFIRM)
        addRuleType(ruleType)
    }

    private fun AdobeAnalyticsDsl.trackPrivacyPolicyLink(ruleType: String) {
        addCtaClick("NOW-LNK-CLK-PRIVACY_POLICY")
        addPageName(PageName.PROTECT_ACCOUNT_CONFIRM)
        addRuleType(ruleType)
    }

    private fun AdobeAnalyticsDsl.trackBiometricEnableClick() {
        addCtaClick("NOW-LNK-CLK-BIO-ENABLE")
        addPageName(PageName.BIOMETRIC)
        // Enable and decline share this rule type with the phone-verification clicks, so only the
        // CTA string tells them apart.
        addRuleType("app_identity_click.track")
    }
    private fun AdobeAnalyticsDsl.trackBiometricDeclineClick() {
        addCtaClick("NOW-LNK-CLK-BIO-DECLINE")
        addPageName(PageName.BIOMETRIC)
        addRuleType("app_identity_click.track")
    }

    private fun AdobeAnalyticsDsl.trackPhoneVerifyContinueClick() {
        addCtaClick("NOW-LNK-CLK-PHONE-VERIFY_CONTINUE")
        // Continue and not-now are reported under PROTECT_ACCOUNT_CONFIRM, while submit, resend
        // and enter-different-number are reported under ENTER_YOUR_CODE.
        addPageName(PageName.PROTECT_ACCOUNT_CONFIRM)
        addRuleType("app_identity_click.track")
    }

    private fun AdobeAnalyticsDsl.trackPhoneVerifySubmitCodeClick() {
        addCtaClick("NOW-LNK-CLK-PHONE-VERIFY_SUBMIT_CODE")
        // Only the submit, resend and enter-different-number clicks set a context key, each with
        // the value "1", in addition to the CTA.
        addContextData(AdobeAnalytics.ContextKeys.PHONEVERIFYONBOARD,"1")
        addPageName(PageName.ENTER_YOUR_CODE)
        addRuleType("app_identity_click.track")
    }

    private fun AdobeAnalyticsDsl.trackPhoneVerifyEnterDifferentNumber() {
        addCtaClick("NOW-LNK-CLK-PHONE-VERIFY_ENTER_DIFFERENT_NO")
        addContextData(AdobeAnalytics.ContextKeys.VERIFYDIFFERENTNOONBOARD,"1")
        addPageName(PageName.ENTER_YOUR_CODE)
        addRuleType("app_identity_click.track")
    }

    private fun AdobeAnalyticsDsl.trackPhoneVerifyNotNowClick() {
        addCtaClick("NOW-LNK-CLK-PHONE-VERIFY_NOT_NOW")
        addPageName(PageName.PROTECT_ACCOUNT_CONFIRM)
        addRuleType("app_identity_click.track")
    }

    private fun AdobeAnalyticsDsl.trackPhoneVerifyResendClick() {
        addCtaClick("NOW-LNK-CLK-PHONE-VERIFY_RESEND")
        addContextData(AdobeAnalytics.ContextKeys.VERIFYRESENDONBOARD,"1")
        addPageName(PageName.ENTER_YOUR_CODE)
        addRuleType("app_identity_click.track")
    }

}
