/*
 * Reports the wallet onboarding screen view and its two button clicks through
 * AdobeAnalyticsManager.track. All three events share walletDetailsViewPageName, so the view and
 * the clicks fall under one page. The view uses a screen rule type plus the onboarding hierarchy,
 * while the clicks use a click rule type and a CTA identifier. Only the add click also sets a
 * context flag of "1".
 */
package com.dormevel.app.screens.onboarding.addtogooglewallet

import androidx.compose.runtime.internal.StabilityInferred
import com.dormevel.app.common.core.analytics.AdobeAnalytics
import unnamed.AdobeAnalyticsManager
import unnamed.AdobeAnalyticsManager.AdobeAnalyticsDsl

@StabilityInferred(parameters = 1)
object AddToGoogleWalletAnalytics {

    /**
     * This value is public and read by all three events, so changing it renames the page for each
     * of them.
     */
    const val walletDetailsViewPageName = "NOW: Wallet_Details_View"

    fun addCardToWalletScreen() {
        AdobeAnalyticsManager.track { trackWalletDetailsViewPage() }
    }

    fun addToWalletClick() {
        AdobeAnalyticsManager.track { trackAddToWalletClickEvent() }
    }

    fun notNowAddToWalletClick() {
        AdobeAnalyticsManager.track { trackAddToWalletDeclineEvent() }
    }

    private fun AdobeAnalyticsDsl.trackWalletDetailsViewPage() {
        addPageName(walletDetailsViewPageName)
        addRuleType("app_wallet_screen.track")
        addHierarchy2AsNowMobileApp()
        addHierarchy3("Onboarding")
    }

    private fun AdobeAnalyticsDsl.trackAddToWalletClickEvent() {
        addCtaClick("NOW-LNK-CLK-WALLET-ADD")
        addPageName(walletDetailsViewPageName)
        addContextData(AdobeAnalytics.ContextKeys.ADDMYWALLET, "1")
        addRuleType("app_wallet_click.track")
    }

    private fun AdobeAnalyticsDsl.trackAddToWalletDeclineEvent() {
        addCtaClick("NOW-LNK-CLK-WALLET-ADD-DECLINE")
        addPageName(walletDetailsViewPageName)
        addRuleType("app_wallet_click.track")
    }
}
