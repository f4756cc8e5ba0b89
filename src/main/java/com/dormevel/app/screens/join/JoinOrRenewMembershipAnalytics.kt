/*
 * Sends analytics events for joining and renewing a membership. Each public function opens an
 * AdobeAnalyticsManager.track block and runs one private DSL extension inside it. That extension
 * adds a CTA click name, a page name, optional context data and the shared rule type
 * "app_membership_click.track". The functions that take a PurchaseType only pick the join or renew
 * variant and delegate. The object holds no mutable state, so calls can come in any order.
 */
package com.dormevel.app.screens.join

import com.dormevel.app.common.core.analytics.AdobeAnalytics
import com.dormevel.app.common.core.analytics.AdobeAnalyticsUtils
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import unnamed.AdobeAnalyticsManager

@Suppress("TooManyFunctions")
internal object JoinOrRenewMembershipAnalytics {

    /**
     * Page-name values passed to addPageName; the success events use the CONFIRM names and every
     * other event here uses the MEMBERSHIP or RENEW page.
     */
    object PageName {
        const val JOIN_MEMBERSHIP = "NOW: Membership_Join"
        const val JOIN_CONFIRM = "NOW: Membership_Join_Confirm"
        const val JOIN_LEARN_MORE = "NOW: Membership_Join_Learn_More"
        const val RENEW_MEMBERSHIP = "NOW: Membership_Renew"
        const val RENEW_CONFIRM = "NOW: Membership_Renew_Confirm"
        const val RENEW_LEARN_MORE = "NOW: Membership_Renew_Learn_More"
    }

    /**
     * Sent as REGISTRATIONTYPE context data, and only by the two success events.
     */
    const val JOIN_REGISTRATION_TYPE = "Now Membership Join"
    const val RENEW_REGISTRATION_TYPE = "Now Membership Renewal"

    /**
     * These strings equal the CTA literals written out in trackJoinStart, trackRenewStart,
     * trackJoinSuccess and trackRenewSuccess, so changing one side alone makes them differ.
     */
    const val JOIN_START_CLICK = "NOW-LNK-CLK-JOIN-MEMBERSHIP-START"
    const val RENEW_START_CLICK = "NOW-LNK-CLK-RENEW-MEMBERSHIP-START"
    const val JOIN_SUCCESS_CLICK = "NOW-LNK-CLK-JOIN-MEMBERSHIP-SUCCESS"
    const val RENEW_SUCCESS_CLICK = "NOW-LNK-CLK-RENEW-MEMBERSHIP-SUCCESS"

    /**
     * These strings equal the CTA literals in trackJoinError and trackRenewError.
     */
    const val JOIN_ERROR_CLICK = "NOW-LNK-CLK-JOIN-MEMBERSHIP-ERROR"
    const val RENEW_ERROR_CLICK = "NOW-LNK-CLK-RENEW-MEMBERSHIP-ERROR"

    const val SIGNATURE_DISCLOSURE_PAGE = "NOW: Signature_Disclosure"
    const val APP_STORE_PAY_SHEET_PAGE = "NOW: App_Store_Pay_Sheet"

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackRenewTermClick(
        renewTerm: Int,
    ) {
        // Only a term of exactly 1 is singular: 1 gives "1_YEAR" and 3 gives "3_YEARS", so the CTA
        // becomes "NOW-LNK-CLK-APP-RENEW-3_YEARS"; 0 or a negative value also takes the plural
        // form.
        val renewClick = if (renewTerm == 1) {
            "${renewTerm}_YEAR"
        } else {
            "${renewTerm}_YEARS"
        }
        addCtaClick("NOW-LNK-CLK-APP-RENEW-$renewClick")
        addPageName(PageName.RENEW_MEMBERSHIP)
        // The term goes out as a decimal string, and the RENEWSTART flag is set, so a term pick
        // also counts as a renew start.
        addContextData(AdobeAnalytics.ContextKeys.TERMLENGTH, renewTerm.toString())
        addContextData(AdobeAnalytics.ContextKeys.RENEWSTART, "1")
        addRuleType("app_membership_click.track")
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackAlreadyMemberClick(
        pageName: String,
    ) {
        addCtaClick("NOW-LNK-CLK-APP-MEMBER-AARP_LOGIN")
        // The caller supplies the page, so the same CTA can be credited to whichever screen showed
        // the button.
        addPageName(pageName)
        addRuleType("app_membership_click.track")
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackJoinAarpMemberClick(
        pageName: String,
    ) {
        addCtaClick("NOW-LNK-CLK-APP-JOIN_AARP-MEM_ONLY")
        addPageName(pageName)
        addRuleType("app_membership_click.track")
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackJoinStart() {
        addCtaClick("NOW-LNK-CLK-JOIN-MEMBERSHIP-START")
        addPageName(PageName.JOIN_MEMBERSHIP)
        addContextData(AdobeAnalytics.ContextKeys.JOINSTART, "1")
        addRuleType("app_membership_click.track")
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackJoinSuccess(
        termLength: String,
    ) {
        addCtaClick("NOW-LNK-CLK-JOIN-MEMBERSHIP-SUCCESS")
        addPageName(PageName.JOIN_CONFIRM)
        addContextData(AdobeAnalytics.ContextKeys.REGISTRATIONTYPE, JOIN_REGISTRATION_TYPE)
        // termLength is forwarded unchanged, so its format is whatever the caller passes.
        addContextData(AdobeAnalytics.ContextKeys.TERMLENGTH, termLength)
        addContextData(AdobeAnalytics.ContextKeys.JOINSUCCESS, "1")
        addRuleType("app_membership_click.track")
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackJoinTermClick(
        renewTerm: Int,
    ) {
        // The pluralising rule matches trackRenewTermClick, but here the CTA prefix is JOIN_NOW
        // and the JOINSTART flag is set instead.
        val renewClick = if (renewTerm == 1) {
            "${renewTerm}_YEAR"
        } else {
            "${renewTerm}_YEARS"
        }
        addCtaClick("NOW-LNK-CLK-APP-JOIN_NOW-$renewClick")
        addPageName(PageName.JOIN_MEMBERSHIP)
        addContextData(AdobeAnalytics.ContextKeys.TERMLENGTH, renewTerm.toString())
        addContextData(AdobeAnalytics.ContextKeys.JOINSTART, "1")
        addRuleType("app_membership_click.track")
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackJoinError() {
        // Error events carry no context data, only the CTA, the page and the rule type.
        addCtaClick("NOW-LNK-CLK-JOIN-MEMBERSHIP-ERROR")
        addPageName(PageName.JOIN_MEMBERSHIP)
        addRuleType("app_membership_click.track")
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackRenewError() {
        addCtaClick("NOW-LNK-CLK-RENEW-MEMBERSHIP-ERROR")
        addPageName(PageName.RENEW_MEMBERSHIP)
        addRuleType("app_membership_click.track")
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackRenewAarpMemberClick(
        pageName: String,
    ) {
        addCtaClick("NOW-LNK-CLK-APP-RENEW_AARP-MEM_ONLY")
        addPageName(pageName)
        addRuleType("app_membership_click.track")
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackRenewStart() {
        addCtaClick("NOW-LNK-CLK-RENEW-MEMBERSHIP-START")
        addPageName(PageName.RENEW_MEMBERSHIP)
        addContextData(AdobeAnalytics.ContextKeys.RENEWSTART, "1")
        addRuleType("app_membership_click.track")
    }

    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.trackRenewSuccess(
        termLength: String,
    ) {
        addCtaClick("NOW-LNK-CLK-RENEW-MEMBERSHIP-SUCCESS")
        addPageName(PageName.RENEW_CONFIRM)
        addContextData(AdobeAnalytics.ContextKeys.REGISTRATIONTYPE, RENEW_REGISTRATION_TYPE)
        addContextData(AdobeAnalytics.ContextKeys.TERMLENGTH, termLength)
        addContextData(AdobeAnalytics.ContextKeys.RENEWSUCCESS, "1")
        addRuleType("app_membership_click.track")
    }

    /**
     * Records the renew-only member button under the page name the caller gives.
     */
    fun renewBtnClick(pageName: String) {
        AdobeAnalyticsManager.track {
            trackRenewAarpMemberClick(pageName)
        }
    }

    fun renewStartTrack() {
        AdobeAnalyticsManager.track {
            trackRenewStart()
        }
    }

    fun joinStartTrack() {
        AdobeAnalyticsManager.track {
            trackJoinStart()
        }
    }

    fun joinSuccessTrack(termLength: String) {
        AdobeAnalyticsManager.track {
            trackJoinSuccess(termLength)
        }
    }

    fun renewSuccessTrack(termLength: String) {
        AdobeAnalyticsManager.track {
            trackRenewSuccess(termLength)
        }
    }

    fun joinBtnClick(pageName: String) {
        AdobeAnalyticsManager.track {
            trackJoinAarpMemberClick(pageName)
        }
    }

    fun alreadyMemberClick(pageName: String) {
        AdobeAnalyticsManager.track {
            trackAlreadyMemberClick(pageName)
        }
    }

    fun joinTermClick(termLength: Int) {
        AdobeAnalyticsManager.track {
            trackJoinTermClick(termLength)
        }
    }

    fun renewTermClick(termLength: Int) {
        AdobeAnalyticsManager.track {
            trackRenewTermClick(termLength)
        }
    }

    /**
     * Picks the join or renew error event from purchaseType; both events are sent without a term
     * length.
     */
    fun joinOrRenewMembershipFailure(purchaseType: PurchaseType) {
        when (purchaseType) {
            PurchaseType.JOIN -> AdobeAnalyticsManager.track { trackJoinError() }
            PurchaseType.RENEW -> AdobeAnalyticsManager.track { trackRenewError() }
        }
    }

    fun joinOrRenewMembershipStart(purchaseType: PurchaseType) {
        when (purchaseType) {
            PurchaseType.JOIN -> joinStartTrack()
            PurchaseType.RENEW -> renewStartTrack()
        }
    }

    /**
     * termLength reaches TERMLENGTH as given; for example, RENEW with "2" sends RENEWSUCCESS "1"
     * on the RENEW_CONFIRM page.
     */
    fun joinOrRenewMembershipSuccess(purchaseType: PurchaseType, termLength: String) {
        when (purchaseType) {
            PurchaseType.JOIN -> joinSuccessTrack(termLength)
            PurchaseType.RENEW -> renewSuccessTrack(termLength)
        }
    }

    /**
     * For example, membershipTermClick(RENEW, 2) sends "NOW-LNK-CLK-APP-RENEW-2_YEARS" on the
     * RENEW_MEMBERSHIP page with TERMLENGTH "2".
     */
    fun membershipTermClick(purchaseType: PurchaseType, termLength: Int) {
        when (purchaseType) {
            PurchaseType.JOIN -> joinTermClick(termLength)
            PurchaseType.RENEW -> renewTermClick(termLength)
        }
    }

    /**
     * Unlike the events above, this skips the DSL and hands only the page name to
     * AdobeAnalyticsUtils.generalAnalytics.
     */
    fun trackAppStorePaySheet() {
        AdobeAnalyticsUtils.generalAnalytics(APP_STORE_PAY_SHEET_PAGE)
    }

    /**
     * Goes through AdobeAnalyticsUtils.identityAnalytics rather than generalAnalytics, with the
     * signature disclosure page name.
     */
    fun trackESignatureDisclosure() {
        AdobeAnalyticsUtils.identityAnalytics(SIGNATURE_DISCLOSURE_PAGE)
    }
}
