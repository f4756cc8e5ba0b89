package com.dormevel.app.screens.rewards

import com.dormevel.app.common.core.analytics.AdobeAnalytics

import com.dormevel.app.common.core.analytics.trackCta

import com.dormevel.app.common.core.analytics.ActionTrackingHelper

import unnamed.AdobeAnalyticsManager

/**
 * Each public function sends exactly one event through AdobeAnalyticsManager.track. Link names and
 * page names are report keys, so renaming a value here splits its history in reports.
 */
object RewardsAnalytics {
    /**
     * Analytics PageName for the Rewards screens
     */
    object PageName {
        const val REWARDS_SIGNUP = "NOW: Rewards_Signup"
        /**
         * Same string as START_MODAL_PAGE_NAME, which the prompt modal events actually pass.
         * Change both together or modal clicks and this page name stop matching.
         */
        const val REWARDS_PROMPT_MODAL = "NOW: Rewards_Prompt_Modal"
        const val PROTECT_ACCOUNT_CONFIRM = "NOW: Protect_Account_Confirm"
        const val ENTER_YOUR_CODE = "NOW: Protect_Account_Enter_Code"
    }

    /**
     * Variable ruleType for the Rewards actions
     */
    private const val RULE_TYPE_REWARDS = "app_rewards_click.track"
    private const val RULE_TYPE_MY_ACCOUNT = "app_my_account_click.track"

    /**
     * Used as the "set" value for both context keys in signUpClick, not only for earning points.
     */
    private const val IS_EARN_POINTS = "1"

    /**
     * Link name in Analytics Adobe for the sign up click
     */

    private const val SUCCESS_SIGN_UP = "NOW-LNK-CLK-REWARDS-SIGN_UP"

    /**
     * Call on sign up; the newsletter flag is only sent when [isNewsLetterChecked] is set
     */
    fun signUpClick(isNewsLetterChecked: Boolean) {
        // Built from trackLink plus separate context data, unlike the trackCta events below. The
        // terms key is sent on every sign-up.
        AdobeAnalyticsManager.track {
            ActionTrackingHelper.trackLink(
                trackAction = this,
                linkName = SUCCESS_SIGN_UP,
                page = PageName.REWARDS_SIGNUP
            )
            addContextData(
                AdobeAnalytics.ContextKeys.REWARDSTERMSANDCONDITIONS,
                IS_EARN_POINTS
            )
            // When unchecked, the newsletter key is left out entirely rather than sent with a
            // false or zero value.
            if (isNewsLetterChecked) {
                addContextData(
                    AdobeAnalytics.ContextKeys.REWARDSNEWSLETTER,
                    IS_EARN_POINTS
                )
            }
            // The trackLink call above takes no rule type, so it is added here. Without it this
            // event would carry no rule type.
            addRuleType(RULE_TYPE_REWARDS)
        }
    }

    /**
     * [PageName] in Analytics Adobe for rewards prompt modal start screen
     */
    private const val START_MODAL_PAGE_NAME = "NOW: Rewards_Prompt_Modal"
    /**
     * Sent by getStartedClick with the REWARDS_SIGNUP page, not the modal page.
     */
    private const val GET_STARTED_MODAL = "NOW-LNK-CLK-REWARDS-GET_STARTED"
    /**
     * Shared by two "don't show again" functions with the same page and rule type, so reports
     * cannot tell those two sheets apart.
     */
    private const val DO_NOT_SHOW_IT_AGAIN = "NOW-LNK-CLK-REWARDS-DO_NOT_SHOW"
    private const val EARN_START_MODAL = "NOW-LNK-CLK-REWARDS-EARN_MODAL-DO_NOT_SHOW"
    private const val LEARN_ABOUT_AARP_REWARDS = "NOW-LNK-CLK-REWARDS-LEARN_MORE"

    /**
     * Call on rewards prompt modal start screen
     */
    fun signupClickOnRewardsNotOptedInBottomSheet() {
        // Reuses SUCCESS_SIGN_UP from signUpClick. Only the page name separates a modal sign-up
        // from a sign-up screen click.
        AdobeAnalyticsManager.track {
            trackCta(
                trackAction = this,
                ctaName = SUCCESS_SIGN_UP,
                pageName = START_MODAL_PAGE_NAME,
                ruleType = RULE_TYPE_REWARDS
            )
        }
    }

    /**
     * Call on rewards prompt modal start screen
     * If checked "Don't show it again"
     */
    fun dontShowAgainClickOnDailyRewardsBottomSheet() {
        AdobeAnalyticsManager.track {
            trackCta(
                trackAction = this,
                ctaName = DO_NOT_SHOW_IT_AGAIN,
                pageName = START_MODAL_PAGE_NAME,
                ruleType = RULE_TYPE_REWARDS
            )
        }
    }

    /**
     * Call on rewards prompt modal start screen
     * If checked "Don't show it again" for an opted non member
     */
    fun dontShowAgainClickOnRewardsOptedNonMemberBottomSheet() {
        AdobeAnalyticsManager.track {
            trackCta(
                trackAction = this,
                ctaName = DO_NOT_SHOW_IT_AGAIN,
                pageName = START_MODAL_PAGE_NAME,
                ruleType = RULE_TYPE_REWARDS
            )
        }
    }

    /**
     * Call on rewards prompt modal start screen
     * If checked "Don't show it again" and From Bottom Sheet
     */
    fun dontShowAgainClickOnEarnRewardsBottomSheet() {
        AdobeAnalyticsManager.track {
            trackCta(
                trackAction = this,
                ctaName = EARN_START_MODAL,
                pageName = START_MODAL_PAGE_NAME,
                ruleType = RULE_TYPE_REWARDS
            )
        }
    }

    /**
     * Call on rewards prompt modal start screen
     * From Bottom Sheet
     */
    fun learnMoreClickOnRewardsNotOptedInBottomSheet() {
        AdobeAnalyticsManager.track {
            trackCta(
                trackAction = this,
                ctaName = LEARN_ABOUT_AARP_REWARDS,
                pageName = START_MODAL_PAGE_NAME,
                ruleType = RULE_TYPE_REWARDS
            )
        }
    }

    /**
     *
     * Protect Account Phone Screen click actions
     */

    private const val TEXT_RECEIVE_CONFIRM_NUMBER = "NOW-LNK-CLK-REWARDS-VERIFY_CONFIRM_NUMBER"
    private const val VERIFY_CONTINUE = "NOW-LNK-CLK-REWARDS-VERIFY_CONTINUE"
    private const val VERIFY_ENTER_DIFFERENT_NUMBER = "NOW-LNK-CLK-REWARDS-VERIFY_ENTER_DIFFERENT_NO"
    private const val VERIFY_NOT_NOW = "NOW-LNK-CLK-REWARDS-VERIFY_NOT_NOW"

    /**
     * Call when user lands on protect account enter phone number page
     */
    fun phoneVerificationInputNumberScreen() {
        // Page view only: sets a page name, with no link name or rule type.
        AdobeAnalyticsManager.track {
            addPageName(PageName.PROTECT_ACCOUNT_CONFIRM)
        }
    }

    /**
     * Call when the phone number is verified
     */
    fun onPhoneVerificationSuccess() {
        // Reported against the code-entry page, not the phone-confirm page where the number was
        // entered.
        AdobeAnalyticsManager.track {
            trackCta(
                trackAction = this,
                ctaName = TEXT_RECEIVE_CONFIRM_NUMBER,
                pageName = PageName.ENTER_YOUR_CODE,
                ruleType = RULE_TYPE_REWARDS
            )
        }
    }

    /**
     * Call when user clicks on continue
     */
    fun phoneVerificationContinueClick() {
        AdobeAnalyticsManager.track {
            trackCta(
                trackAction = this,
                ctaName = VERIFY_CONTINUE,
                pageName = PageName.PROTECT_ACCOUNT_CONFIRM,
                ruleType = RULE_TYPE_REWARDS
            )
        }
    }

    /**
     * Call when user clicks on enter a different number
     */
    fun phoneVerificationEnterDifferentNumberClick() {
        // Uses the code-entry page, while Continue and Not Now use the phone-confirm page.
        AdobeAnalyticsManager.track {
            trackCta(
                trackAction = this,
                ctaName = VERIFY_ENTER_DIFFERENT_NUMBER,
                pageName = PageName.ENTER_YOUR_CODE,
                ruleType = RULE_TYPE_REWARDS
            )
        }
    }

    /**
     * Call on Protect Account Phone Confirm screen
     * when user clicks on not now button
     */
    fun phoneVerificationNotNowClick() {
        AdobeAnalyticsManager.track {
            trackCta(
                trackAction = this,
                ctaName = VERIFY_NOT_NOW,
                pageName = PageName.PROTECT_ACCOUNT_CONFIRM,
                ruleType = RULE_TYPE_REWARDS
            )
        }
    }

    /**
     *
     *   Protect Account Enter Code Screen Clicks
     */

    private const val SUBMIT_CODE = "NOW-LNK-CLK-REWARDS-VERIFY_SUBMIT_CODE"
    private const val RESEND_CODE = "NOW-LNK-CLK-REWARDS-VERIFY_RESEND"

    /**
     * Page view for the code-entry screen, matching the page name its resend and submit clicks
     * use.
     */
    fun phoneVerificationVerifyCodeScreen() {
        AdobeAnalyticsManager.track {
            addPageName(PageName.ENTER_YOUR_CODE)
        }
    }

    fun phoneVerificationResendClick() {
        AdobeAnalyticsManager.track {
            trackCta(
                trackAction = this,
                ctaName = RESEND_CODE,
                pageName = PageName.ENTER_YOUR_CODE,
                ruleType = RULE_TYPE_REWARDS
            )
        }
    }

    fun phoneVerificationSubmitCodeClick() {
        AdobeAnalyticsManager.track {
            trackCta(
                trackAction = this,
                ctaName = SUBMIT_CODE,
                pageName = PageName.ENTER_YOUR_CODE,
                ruleType = RULE_TYPE_REWARDS
            )
        }
    }

    /**
     *
     *  My Account WatchVideo Clicks
     */
    private const val MY_ACCOUNT_WATCH_VIDEO =
        "NOW-LNK-CLK-MYACCOUNT-VIDEO-REWARDS"
    private const val MY_ACCOUNT_VIEW_REWARDS_PAGE_NAME = "NOW: My_Account_View_Rewards"

    /**
     * My Account events use RULE_TYPE_MY_ACCOUNT instead of the rewards rule type.
     */
    fun signUpForRewardsVideo() {
        AdobeAnalyticsManager.track {
            trackCta(
                trackAction = this,
                ctaName = MY_ACCOUNT_WATCH_VIDEO,
                pageName = MY_ACCOUNT_VIEW_REWARDS_PAGE_NAME,
                ruleType = RULE_TYPE_MY_ACCOUNT
            )
        }
    }

    /**
     *
     *  My Account Not Opted In Page Clicks
     */

    private const val LEARN_MORE = "NOW-LNK-CLK-MYACCOUNT-LEARN_MORE-REWARDS"
    /**
     * Listed with My Account clicks, but joinAarpClickOnRewardsOptedNonMemberBottomSheet sends it
     * with the modal page and rewards rule type.
     */
    private const val JOIN_AARP = "NOW-LNK-CLK-REWARDS-JOIN_AARP"
    /**
     * Distinct from GET_STARTED_MODAL; this one is sent from the terms and conditions page.
     */
    private const val GET_STARTED = "NOW-LNK-CLK-MYACCOUNT-GET_STARTED-T&C"
    private const val TERMS_CONDITIONS_PAGE_NAME = "NOW: Terms_Conditions"

    fun learnMoreAboutAarpRewardsLinkClick() {
        AdobeAnalyticsManager.track {
            trackCta(
                trackAction = this,
                ctaName = LEARN_MORE,
                pageName = MY_ACCOUNT_VIEW_REWARDS_PAGE_NAME,
                ruleType = RULE_TYPE_MY_ACCOUNT
            )
        }
    }

    fun joinAarpClickOnRewardsOptedNonMemberBottomSheet() {
        AdobeAnalyticsManager.track {
            trackCta(
                trackAction = this,
                ctaName = JOIN_AARP,
                pageName = START_MODAL_PAGE_NAME,
                ruleType = RULE_TYPE_REWARDS
            )
        }
    }

    fun aarpRewardsTermsAndConditionsLinkClick() {
        AdobeAnalyticsManager.track {
            trackCta(
                trackAction = this,
                ctaName = GET_STARTED,
                pageName = TERMS_CONDITIONS_PAGE_NAME,
                ruleType = RULE_TYPE_MY_ACCOUNT
            )
        }
    }

    fun getStartedClick() {
        AdobeAnalyticsManager.track {
            trackCta(
                trackAction = this,
                ctaName = GET_STARTED_MODAL,
                pageName = PageName.REWARDS_SIGNUP,
                ruleType = RULE_TYPE_REWARDS
            )
        }
    }
}
