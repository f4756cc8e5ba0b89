/*
 * Records analytics for the membership card screens and actions. Some public methods route by
 * MembershipCardOrigin to screen-specific analytics objects. The rest call
 * AdobeAnalyticsManager.track with a block that runs one of the private AdobeAnalyticsDsl
 * extensions below on the block's receiver. Page views go through trackPageName, which adds the
 * membership hierarchy. Clicks add an action name, usually a context flag set to "1", and a rule
 * type.
 */
package com.dormevel.app.screens.home.membershipcard

import com.dormevel.app.common.core.analytics.ActionTrackingHelper
import com.dormevel.app.common.core.analytics.AdobeAnalytics.ContextKeys
import com.dormevel.app.common.core.analytics.trackCta
import com.dormevel.app.screens.benefits.BenefitsAnalytics
import com.dormevel.app.screens.home.MyAarpAnalytics
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.myaccount.AccountAnalytics

import unnamed.AdobeAnalyticsManager
import unnamed.AdobeAnalyticsManager.AdobeAnalyticsDsl

object MembershipCardAnalytics {
    fun addMembershipCardToWallet(membershipCardOrigin: MembershipCardOrigin) {
        // INBOX, SAVED_FOR_LATER, REWARDS and BENEFITS map to Unit, so adding to the wallet from
        // those origins records nothing here.
        when (membershipCardOrigin) {
            MembershipCardOrigin.MY_AARP -> MyAarpAnalytics.addToWallet()
            MembershipCardOrigin.INBOX -> Unit
            MembershipCardOrigin.MY_ACCOUNT -> AccountAnalytics.addToWallet()
            MembershipCardOrigin.SAVED_FOR_LATER -> Unit
            MembershipCardOrigin.REWARDS -> Unit
            MembershipCardOrigin.BENEFITS -> Unit
        }
    }

    /**
     * This is separate from addMembershipCardToWallet: it records the click itself, under the
     * fixed page name used by trackAddToWallet.
     */
    fun addToWalletClick() =
        AdobeAnalyticsManager.track {
            trackAddToWallet()
        }

    fun pririVexError() = trackPageName("NOW: Membership_Connect_Error")

    fun pririVexSuccess() = trackPageName("NOW: Membership_Connect_Success")

    fun connectYourMembership() = trackPageName("NOW: Membership_Connect")

    fun connectYourMembershipEnterZip() = trackPageName("NOW: Membership_Connect_Enter_Zip")

    fun connectYourMembershipSelectMember() = trackPageName("NOW: Membership_Connect_Select_Member")

    fun copyMembershipIdClick() =
        AdobeAnalyticsManager.track {
            trackMembershipIdCopy()
        }

    fun digitalValueMembershipCheckboxClick(purchaseType: PurchaseType) {
        // Join purchases map to "NOW: Membership_Join" and all others to "NOW: Membership_Renew";
        // for example, isJoin false gives the renew page.
        val pageName =
            if (purchaseType.isJoin) "NOW: Membership_Join" else "NOW: Membership_Renew"
        AdobeAnalyticsManager.track {
            trackDigitalValueSelect(pageName)
        }
    }

    fun enrollMembershipCtaClick(pageName: String) =
        AdobeAnalyticsManager.track {
            trackRenewEnrollStart(pageName)
        }

    fun joinConfirmation() = trackPageName("NOW: Membership_Join_Confirm")

    fun joinLearnMore() = trackPageName("NOW: Membership_Join_Learn_More")

    fun joinMembershipPage() = trackPageName("NOW: Membership_Join")

    fun membershipCardClick(pageName: String) =
        AdobeAnalyticsManager.track {
            trackMembershipCardShow(pageName)
        }

    /**
     * Every fixed page-view method here goes through this, and it is public, so callers' own page
     * names get the same hierarchy.
     */
    fun trackPageName(pageName: String) {
        AdobeAnalyticsManager.track {
            trackMembershipHierarchy(pageName)
        }
    }

    fun nextBillingDateRowClick(pageName: String) =
        AdobeAnalyticsManager.track {
            trackNextBillingDate(pageName)
        }

    fun renewConfirmation() = trackPageName("NOW: Membership_Renew_Confirm")

    fun renewLearnMore() = trackPageName("NOW: Membership_Renew_Learn_More")

    fun renewMembership() = trackPageName("NOW: Membership_Renew")

    fun renewMembershipExpiredCtaClick(pageName: String) =
        AdobeAnalyticsManager.track {
            trackRenewExpiredStart(pageName)
        }

    fun renewMembershipExpiresCtaClick(pageName: String) =
        AdobeAnalyticsManager.track {
            trackRenewExpiresStart(pageName)
        }

    fun transactionConfirmationOrFailure() = trackPageName("NOW: Transaction_Confirm_or_Failure")

    /**
     * Unlike the wallet routing, BENEFITS is reported here; INBOX, SAVED_FOR_LATER and REWARDS
     * record nothing.
     */
    fun viewMembershipCard(membershipCardOrigin: MembershipCardOrigin) {
        when (membershipCardOrigin) {
            MembershipCardOrigin.MY_AARP -> MyAarpAnalytics.membershipCard()
            MembershipCardOrigin.INBOX -> Unit
            MembershipCardOrigin.MY_ACCOUNT -> AccountAnalytics.membershipCard()
            MembershipCardOrigin.SAVED_FOR_LATER -> Unit
            MembershipCardOrigin.REWARDS -> Unit
            MembershipCardOrigin.BENEFITS -> BenefitsAnalytics.membershipCard()
        }
    }
}

/**
 * The action and page names are fixed, so this click is always attributed to "NOW:
 * Membership_View_Card"; the second argument is an empty string.
 */
private fun AdobeAnalyticsDsl.trackAddToWallet() {
    ActionTrackingHelper.trackAction(this, "", "NOW-LNK-CLK-WALLET-ADD", "NOW: Membership_View_Card")

    addContextData(ContextKeys.ADDMYWALLET, "1")

    addRuleType("app_wallet_click.track")
}

/**
 * This has the same shape as trackAddToWallet but sets COPYMYWALLET and a different rule type.
 */
private fun AdobeAnalyticsDsl.trackMembershipIdCopy() {
    ActionTrackingHelper.trackAction(this, "", "NOW-LNK-CLK-MEMBERSHIP_ID-COPY", "NOW: Membership_View_Card")

    addContextData(ContextKeys.COPYMYWALLET, "1")

    addRuleType("app_membership_click.track")
}

/**
 * It sets only the page name and the DVMSELECTIED flag, with no action or rule type, unlike the
 * click builders.
 */
private fun AdobeAnalyticsDsl.trackDigitalValueSelect(pageName: String) {
    addPageName(pageName)
    addContextData(ContextKeys.DVMSELECTIED, "1")
}

/**
 * The enroll, expired and expires starts all set RENEWSTART and the same rule type; only the
 * action name tells them apart.
 */
private fun AdobeAnalyticsDsl.trackRenewEnrollStart(pageName: String) {
    ActionTrackingHelper.trackAction(this, "", "NOW-LNK-CLK-RENEW-MEMBERSHIP-ENROLL-START", pageName)

    addContextData(ContextKeys.RENEWSTART, "1")

    addRuleType("app_membership_click.track")
}

/**
 * Level 3 is always "Membership", so every page sent through trackPageName shares one hierarchy.
 */
private fun AdobeAnalyticsDsl.trackMembershipHierarchy(pageName: String) {
    addPageName(pageName)
    addHierarchy2AsNowMobileApp()
    addHierarchy3("Membership")
}

/**
 * This goes through the shared trackCta helper and adds no context data itself, unlike the
 * ActionTrackingHelper builders.
 */
private fun AdobeAnalyticsDsl.trackMembershipCardShow(pageName: String) {
    trackCta(
        spikeInteractionEvent = "NOW-LNK-CLK-MEMBERSHIP-CARD-SHOW",
        pageName = pageName,
        ruleType = "app_membership_click.track"
    )
}

private fun AdobeAnalyticsDsl.trackNextBillingDate(pageName: String) {
    trackCta(
        spikeInteractionEvent = "NOW-LNK-CLK-RENEW-MEMBERSHIP-NEXT_BILL_DATE",
        pageName = pageName,
        ruleType = "app_membership_click.track"
    )
}

private fun AdobeAnalyticsDsl.trackRenewExpiredStart(pageName: String) {
    ActionTrackingHelper.trackAction(this, "", "NOW-LNK-CLK-RENEW-MEMBERSHIP-EXPIRED-START", pageName)

    addContextData(ContextKeys.RENEWSTART, "1")

    addRuleType("app_membership_click.track")
}

private fun AdobeAnalyticsDsl.trackRenewExpiresStart(pageName: String) {
    ActionTrackingHelper.trackAction(this, "", "NOW-LNK-CLK-RENEW-MEMBERSHIP-EXPIRES-START", pageName)

    addContextData(ContextKeys.RENEWSTART, "1")

    addRuleType("app_membership_click.track")
}
