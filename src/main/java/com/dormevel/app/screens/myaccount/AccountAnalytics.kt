/*
 * Records Adobe Analytics page views and button taps for the account area and its help, benefits,
 * rewards and re-authentication screens. Each public method hands a block to
 * AdobeAnalyticsManager.track, and a private extension on its DSL fills that block in. Page views
 * set a page name plus hierarchy values. Taps set a CTA event name, the fixed account page name
 * and a rule type. The only mutable state is the login attempt counter, which advances solely when
 * a re-authentication confirm tap is tracked.
 */
package com.dormevel.app.screens.myaccount

import com.dormevel.app.common.core.analytics.AdobeAnalytics
import com.dormevel.app.common.core.analytics.AdobeAnalyticsUtils
import com.dormevel.app.screens.login.LoginMethod

import unnamed.AdobeAnalyticsManager

object AccountAnalytics {

    /**
     * Page name attached to every tap event below. It holds the same text as
     * PageName.MY_ACCOUNT_SCREEN but is a separate constant, so editing one does not change the
     * other.
     */
    private const val MY_ACCOUNT_PAGE_NAME = "NOW: My_Account"
    /**
     * Rule type shared by most account taps. The logout dialog and re-authentication dialog taps
     * use IDENTITY_CLICK instead, and the rewards points tap uses its own literal rule type.
     */
    private const val COMMON_RULE_TYPE = "app_my_account_click.track"
    private const val IDENTITY_CLICK = "app_identity_click.track"

    /**
     * CTA event names are public, so they are visible outside this object. A few taps below
     * (guided tour, logout dialog buttons, re-authentication dialog buttons) pass inline strings
     * instead of these constants.
     */
    const val joinNowEvent: String = "NOW-LNK-CLK-MYACCOUNT-JOIN_NOW"
    const val alreadyMemberEvent: String = "NOW-LNK-CLK-MYACCOUNT-ALREADY_MEMBER"
    const val signUpRewardsEvent: String = "NOW-LNK-CLK-MYACCOUNT-SIGNUP-REWARDS"
    const val syncFitnessTrackerEvent: String = "NOW-LNK-CLK-MYACCOUNT-SYNC-FITNESS-TRACKER"
    const val savedLaterEvent: String = "NOW-LNK-CLK-MYACCOUNT-SAVED_LATER"
    const val accountDetailsEvent: String = "NOW-LNK-CLK-MYACCOUNT-ACCT_DETAILS"
    const val communicationPrefEvent: String = "NOW-LNK-CLK-MYACCOUNT-COMM_PREF"
    const val newslettersEvent: String = "NOW-LNK-CLK-MYACCOUNT-NEWSLETTERS"
    const val upcomingEventsEvent: String = "NOW-LNK-CLK-MYACCOUNT-UPCOMING_EVENTS"
    const val savedBenefitsEvent: String = "NOW-LNK-CLK-MYACCOUNT-SAVED_BENEFITS"
    const val contactUsEvent: String = "NOW-LNK-CLK-MYACCOUNT-CONTACT_US"
    const val helpCenterEvent: String = "NOW-LNK-CLK-MYACCOUNT-HELP_CENTER"
    const val legalEvent: String = "NOW-LNK-CLK-MYACCOUNT-LEGAL"
    const val accountDeleteEvent: String = "NOW-LNK-CLK-MYACCOUNT-ACCT_DELETE"
    const val logoutEvent: String = "NOW-LNK-CLK-MYACCOUNT-LOGOUT"
    const val pushNotificationsOnEvent: String = "NOW-LNK-CLK-MYACCOUNT-PUSH_NOTIFICATIONS-ON"
    const val pushNotificationsOffEvent: String = "NOW-LNK-CLK-MYACCOUNT-PUSH_NOTIFICATIONS-OFF"
    const val newsAlertsOnEvent: String = "NOW-LNK-CLK-MYACCOUNT-NEWS_ALERTS-ON"
    const val newsAlertsOffEvent: String = "NOW-LNK-CLK-MYACCOUNT-NEWS_ALERTS-OFF"
    const val biometricsOnEvent: String = "NOW-LNK-CLK-MYACCOUNT-LOGIN-BIOMETRICS-ON"
    const val biometricsOffEvent: String = "NOW-LNK-CLK-MYACCOUNT-LOGIN-BIOMETRICS-OFF"
    /**
     * This event is sent by trackRewardsPoints with the rewards rule type, not with
     * COMMON_RULE_TYPE like the other constants here.
     */
    const val rewardsShowPointsEvent: String = "NOW-LNK-CLK-REWARDS-SHOW_POINTS"
    const val gamesEvent: String = "NOW-LNK-CLK-MYACCOUNT-GAMES"

    /**
     * Page names for screen-view tracking. Depending on the screen, each one is passed either to
     * myAccountAnalytics or to one of the AdobeAnalyticsUtils helpers.
     */
    object PageName {
        const val MY_ACCOUNT_SCREEN: String = "NOW: My_Account"
        /**
         * Built by string template, giving "NOW: My_Account-Details", so it follows
         * MY_ACCOUNT_SCREEN if that text ever changes.
         */
        const val ACCOUNT_DETAILS: String = "$MY_ACCOUNT_SCREEN-Details"
        const val COMMUNICATION_PREFERENCES: String = "NOW: My_Account_Preferences"
        const val NEWSLETTERS: String = "NOW: My_Account_Newsletters"
        const val VIEW_INBOX: String = "NOW: My_Account_View_Inbox"
        const val UPCOMING_EVENTS: String = "NOW: My_Account_Upcoming_Events"
        const val SAVED_BENEFITS: String = "NOW: My_Account_Saved_Benefits"
        const val HELP_CENTER: String = "NOW: Help_Center"
        const val HELP_CONTACT_US: String = "NOW: Help_Contact_Us"
        const val HELP_LEGAL: String = "NOW: Help_Legal"
        const val HELP_DELETE_ACCOUNT: String = "NOW: Help_Delete_Account"
        const val MEMBERSHIP_VIEW_CARD: String = "NOW: Membership_View_Card"
        const val MEMBERSHIP_ADD_TO_WALLET: String = "NOW: Membership_Add_To_Wallet"
        const val SYNC_MY_DEVICE_LOGIN: String = "NOW: My_Account_Sync_Fitness_Tracker_Device"
        const val VIEW_REWARDS: String = "NOW: My_Account_View_Rewards"
        const val VIEW_ACTION_RECOMMENDATION: String = "NOW: My_Account_View_Action_Recommendation"
        const val REWARDS_TERMS_AND_CONDITIONS: String = "NOW: Terms_Conditions"
    }

    /**
     * Shared page-view path: any page name passed here is sent with the two hierarchy entries that
     * trackPage adds, so every screen routed through it reports under the "My Account" third-level
     * hierarchy.
     */
    public fun myAccountAnalytics(pageName: String) {
        AdobeAnalyticsManager.track { trackPage(pageName) }
    }

    /**
     * Sets the page name first, then the second hierarchy level through the DSL's own helper, then
     * the third level as the literal "My Account".
     */
    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackPage(pageName: String) {
        addPageName(pageName)
        addHierarchy2AsNowMobileApp()
        addHierarchy3("My Account")
    }

    public fun myAccountScreen() {
        myAccountAnalytics(PageName.MY_ACCOUNT_SCREEN)
    }

    public fun accountDetails() {
        myAccountAnalytics(PageName.ACCOUNT_DETAILS)
    }

    public fun communicationPreferences() {
        myAccountAnalytics(PageName.COMMUNICATION_PREFERENCES)
    }

    public fun newsletters() {
        myAccountAnalytics(PageName.NEWSLETTERS)
    }

    public fun upcomingEvents() {
        myAccountAnalytics(PageName.UPCOMING_EVENTS)
    }

    /**
     * Unlike the account screens above, saved benefits goes through
     * AdobeAnalyticsUtils.benefitsAnalytics, so it does not get trackPage's hierarchy from this
     * object.
     */
    public fun savedBenefitsPage() {
        AdobeAnalyticsUtils.benefitsAnalytics(PageName.SAVED_BENEFITS)
    }

    /**
     * All four help screens share aarpHelpAnalytics rather than myAccountAnalytics.
     */
    public fun helpCenterPage() {
        AdobeAnalyticsUtils.aarpHelpAnalytics(PageName.HELP_CENTER)
    }

    public fun helpContactUsPage() {
        AdobeAnalyticsUtils.aarpHelpAnalytics(PageName.HELP_CONTACT_US)
    }

    public fun helpLegalPage() {
        AdobeAnalyticsUtils.aarpHelpAnalytics(PageName.HELP_LEGAL)
    }

    public fun helpDeleteAccountPage() {
        AdobeAnalyticsUtils.aarpHelpAnalytics(PageName.HELP_DELETE_ACCOUNT)
    }

    /**
     * The membership card and wallet screens use myAccountAnalytics, so they report under the same
     * account hierarchy as the main screen.
     */
    public fun membershipCard() {
        myAccountAnalytics(PageName.MEMBERSHIP_VIEW_CARD)
    }

    public fun addToWallet() {
        myAccountAnalytics(PageName.MEMBERSHIP_ADD_TO_WALLET)
    }

    public fun syncMyDeviceLogin() {
        myAccountAnalytics(PageName.SYNC_MY_DEVICE_LOGIN)
    }

    public fun viewInbox() {
        myAccountAnalytics(PageName.VIEW_INBOX)
    }

    public fun viewRewards() {
        myAccountAnalytics(PageName.VIEW_REWARDS)
    }

    public fun viewActionRecommendation() {
        myAccountAnalytics(PageName.VIEW_ACTION_RECOMMENDATION)
    }

    /**
     * sectionTitle is passed through unchanged as site section context data. This object does not
     * check or trim it, so an empty title is forwarded too.
     */
    public fun myGamesClick(sectionTitle: String) {
        AdobeAnalyticsManager.track { trackGames(sectionTitle) }
    }

    /**
     * Apart from the login taps, this is the only tap that adds context data; its other fields
     * follow the common tap shape.
     */
    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackGames(sectionTitle: String) {
        addCtaClick(gamesEvent)
        addPageName(MY_ACCOUNT_PAGE_NAME)
        addContextData(AdobeAnalytics.ContextKeys.SITESECTION, sectionTitle)
        addRuleType(COMMON_RULE_TYPE)
    }

    /**
     * Each tap method from here on follows the same shape: a CTA constant, the fixed account page
     * name and COMMON_RULE_TYPE. Only the event name differs between them.
     */
    public fun accountDetailsClick() {
        AdobeAnalyticsManager.track { trackAccountDetails() }
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackAccountDetails() {
        addCtaClick(accountDetailsEvent)
        addPageName(MY_ACCOUNT_PAGE_NAME)
        addRuleType(COMMON_RULE_TYPE)
    }

    public fun joinNowCtaClick() {
        AdobeAnalyticsManager.track { trackJoinNow() }
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackJoinNow() {
        addCtaClick(joinNowEvent)
        addPageName(MY_ACCOUNT_PAGE_NAME)
        addRuleType(COMMON_RULE_TYPE)
    }

    public fun alreadyMemberCtaClick() {
        AdobeAnalyticsManager.track { trackAlreadyMember() }
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackAlreadyMember() {
        addCtaClick(alreadyMemberEvent)
        addPageName(MY_ACCOUNT_PAGE_NAME)
        addRuleType(COMMON_RULE_TYPE)
    }

    public fun signUpForRewardsClick() {
        AdobeAnalyticsManager.track { trackSignUpForRewards() }
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackSignUpForRewards() {
        addCtaClick(signUpRewardsEvent)
        addPageName(MY_ACCOUNT_PAGE_NAME)
        addRuleType(COMMON_RULE_TYPE)
    }

    public fun syncFitnessTrackerClick() {
        AdobeAnalyticsManager.track { trackSyncFitnessTracker() }
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackSyncFitnessTracker() {
        addCtaClick(syncFitnessTrackerEvent)
        addPageName(MY_ACCOUNT_PAGE_NAME)
        addRuleType(COMMON_RULE_TYPE)
    }

    public fun savedForLaterClick() {
        AdobeAnalyticsManager.track { trackSavedForLater() }
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackSavedForLater() {
        addCtaClick(savedLaterEvent)
        addPageName(MY_ACCOUNT_PAGE_NAME)
        addRuleType(COMMON_RULE_TYPE)
    }

    public fun communicationPreferenceClick() {
        AdobeAnalyticsManager.track { trackCommunicationPreference() }
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackCommunicationPreference() {
        addCtaClick(communicationPrefEvent)
        addPageName(MY_ACCOUNT_PAGE_NAME)
        addRuleType(COMMON_RULE_TYPE)
    }

    public fun newsLettersClick() {
        AdobeAnalyticsManager.track { trackNewsletters() }
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackNewsletters() {
        addCtaClick(newslettersEvent)
        addPageName(MY_ACCOUNT_PAGE_NAME)
        addRuleType(COMMON_RULE_TYPE)
    }

    public fun upcomingEventsClick() {
        AdobeAnalyticsManager.track { trackUpcomingEvents() }
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackUpcomingEvents() {
        addCtaClick(upcomingEventsEvent)
        addPageName(MY_ACCOUNT_PAGE_NAME)
        addRuleType(COMMON_RULE_TYPE)
    }

    public fun savedBenefitsClick() {
        AdobeAnalyticsManager.track { trackSavedBenefits() }
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackSavedBenefits() {
        addCtaClick(savedBenefitsEvent)
        addPageName(MY_ACCOUNT_PAGE_NAME)
        addRuleType(COMMON_RULE_TYPE)
    }

    /**
     * The event name is inline here rather than one of the public constants, so code outside this
     * object cannot refer to it.
     */
    public fun viewTourGuideClick() {
        AdobeAnalyticsManager.track { trackGuidedTour() }
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackGuidedTour() {
        addCtaClick("NOW-LNK-CLK-VIEW-GUIDED_TOUR")
        addPageName(MY_ACCOUNT_PAGE_NAME)
        addRuleType(COMMON_RULE_TYPE)
    }

    public fun contactUsClick() {
        AdobeAnalyticsManager.track { trackContactUs() }
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackContactUs() {
        addCtaClick(contactUsEvent)
        addPageName(MY_ACCOUNT_PAGE_NAME)
        addRuleType(COMMON_RULE_TYPE)
    }

    public fun helpCenterClick() {
        AdobeAnalyticsManager.track { trackHelpCenter() }
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackHelpCenter() {
        addCtaClick(helpCenterEvent)
        addPageName(MY_ACCOUNT_PAGE_NAME)
        addRuleType(COMMON_RULE_TYPE)
    }

    public fun legalClick() {
        AdobeAnalyticsManager.track { trackLegal() }
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackLegal() {
        addCtaClick(legalEvent)
        addPageName(MY_ACCOUNT_PAGE_NAME)
        addRuleType(COMMON_RULE_TYPE)
    }

    /**
     * This tracks only the tap on delete; it sends no follow-up confirmation event from this
     * object.
     */
    public fun deleteAccountClick() {
        AdobeAnalyticsManager.track { trackAccountDelete() }
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackAccountDelete() {
        addCtaClick(accountDeleteEvent)
        addPageName(MY_ACCOUNT_PAGE_NAME)
        addRuleType(COMMON_RULE_TYPE)
    }

    /**
     * First step of logout tracking. This tap uses COMMON_RULE_TYPE, while the dialog's cancel and
     * confirm taps that follow use IDENTITY_CLICK.
     */
    public fun logoutBtnClick() {
        AdobeAnalyticsManager.track { trackLogout() }
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackLogout() {
        addCtaClick(logoutEvent)
        addPageName(MY_ACCOUNT_PAGE_NAME)
        addRuleType(COMMON_RULE_TYPE)
    }

    public fun logoutDialogCancelBtnClick() {
        AdobeAnalyticsManager.track { trackLogoutCancel() }
    }

    /**
     * Cancel and confirm in the logout dialog differ only in their inline event string; both send
     * the same page name and identity rule type.
     */
    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackLogoutCancel() {
        addCtaClick("NOW-LNK-CLK-LOGOUT-CANCEL")
        addPageName(MY_ACCOUNT_PAGE_NAME)
        addRuleType(IDENTITY_CLICK)
    }

    public fun logoutDialogOkBtnClick() {
        AdobeAnalyticsManager.track { trackLogoutConfirm() }
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackLogoutConfirm() {
        addCtaClick("NOW-LNK-CLK-LOGOUT-CONFIRM")
        addPageName(MY_ACCOUNT_PAGE_NAME)
        addRuleType(IDENTITY_CLICK)
    }

    /**
     * The flag only picks which event is sent: true sends the ON event and false the OFF event.
     * The page name and rule type are the same either way.
     */
    public fun pushNotificationClick(isPushNotificationOn: Boolean) {
        AdobeAnalyticsManager.track { trackPushNotifications(isPushNotificationOn) }
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackPushNotifications(isPushNotificationOn: Boolean) {
        if (isPushNotificationOn) {
            addCtaClick(pushNotificationsOnEvent)
        } else {
            addCtaClick(pushNotificationsOffEvent)
        }

        addPageName(MY_ACCOUNT_PAGE_NAME)
        addRuleType(COMMON_RULE_TYPE)
    }

    /**
     * Same on/off selection as push notifications, using the news alert event pair.
     */
    public fun newsAlertClick(isNewsAlertOn: Boolean) {
        AdobeAnalyticsManager.track { trackNewsAlerts(isNewsAlertOn) }
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackNewsAlerts(isNewsAlertOn: Boolean) {
        if (isNewsAlertOn) {
            addCtaClick(newsAlertsOnEvent)
        } else {
            addCtaClick(newsAlertsOffEvent)
        }

        addPageName(MY_ACCOUNT_PAGE_NAME)
        addRuleType(COMMON_RULE_TYPE)
    }

    /**
     * Same on/off selection, using the biometrics event pair; no login method or attempt data is
     * added here.
     */
    public fun loginBiometricsClick(isLoginWithBiometricsOn: Boolean) {
        AdobeAnalyticsManager.track { trackLoginBiometrics(isLoginWithBiometricsOn) }
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackLoginBiometrics(isLoginWithBiometricsOn: Boolean) {
        if (isLoginWithBiometricsOn) {
            addCtaClick(biometricsOnEvent)
        } else {
            addCtaClick(biometricsOffEvent)
        }

        addPageName(MY_ACCOUNT_PAGE_NAME)
        addRuleType(COMMON_RULE_TYPE)
    }

    public fun rewardsPointsClick() {
        AdobeAnalyticsManager.track { trackRewardsPoints() }
    }

    /**
     * Uses the literal rewards rule type rather than COMMON_RULE_TYPE, so a change to the common
     * rule type does not affect this event.
     */
    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackRewardsPoints() {
        addCtaClick(rewardsShowPointsEvent)
        addPageName(MY_ACCOUNT_PAGE_NAME)
        addRuleType("app_rewards_click.track")
    }

    // Number of login confirmations reported so far, sent as the login attempt value.
    private var attemptCounter = 0

    /**
     * Pre-increments before converting, so the first call returns "1" and the second "2". The
     * counter lives in this object for as long as it is loaded, and nothing here resets it.
     */
    private fun nextAttemptId(): String = (++attemptCounter).toString()

    public fun secondLevelAuthDialogCancelBtnClick() {
        AdobeAnalyticsManager.track { trackLoginCancel() }
    }

    /**
     * Cancel does not call nextAttemptId, so it leaves the attempt count unchanged.
     */
    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackLoginCancel() {
        addCtaClick("NOW-LNK-CLK-LOGIN-CANCEL-IDLE")
        addPageName(MY_ACCOUNT_PAGE_NAME)
        addRuleType(IDENTITY_CLICK)
    }

    public fun secondLevelAuthDialogConfirmBtnClick() {
        AdobeAnalyticsManager.track { trackLoginConfirm() }
    }

    /**
     * Only caller of nextAttemptId, so each confirm advances the count: after two earlier
     * confirms, this one sends "3" as the login attempt. The login method is taken from
     * LoginMethod.LOGIN_RELAUNCH rather than a literal.
     */
    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackLoginConfirm() {
        addCtaClick("NOW-LNK-CLK-LOGIN-CONFIRM-IDLE")
        addPageName(MY_ACCOUNT_PAGE_NAME)
        addContextData(AdobeAnalytics.ContextKeys.LOGINMETHOD, LoginMethod.LOGIN_RELAUNCH.text)
        addContextData(AdobeAnalytics.ContextKeys.LOGINATTEMPT, nextAttemptId())
        addRuleType(IDENTITY_CLICK)
    }

    public fun secondLevelAuthDialogForgotPasswordLink() {
        AdobeAnalyticsManager.track { trackForgotPassword() }
    }

    /**
     * Sends a literal login method string rather than a LoginMethod value, adding it before the
     * page name. It does not advance the attempt count.
     */
    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackForgotPassword() {
        addCtaClick("NOW-LNK-CLK-LOGIN-FORGOT_PASSWORD-IDLE")
        addContextData(AdobeAnalytics.ContextKeys.LOGINMETHOD, "Login Password Change")
        addPageName(MY_ACCOUNT_PAGE_NAME)
        addRuleType(IDENTITY_CLICK)
    }

}
