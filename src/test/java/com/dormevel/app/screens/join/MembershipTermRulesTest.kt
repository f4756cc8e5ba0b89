package com.dormevel.app.screens.join

import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.myaccount.MembershipStatusType
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * How a pricing term reads on the terms screen: months counted as years; an automatic renewal shows its description on joins only.
 * The confirmation's masked email keeps the local part's ends.
 */
class MembershipTermRulesTest {
    private fun term(months: Int, autoRenew: Boolean = false) = MembershipTermDetails(
        description = "1-year membership", savingsPercentage = 25, term = months, savings = "Save 25%", baseTerm = months,
        subscriptionBaseTerm = months, isAutoRenew = autoRenew, value = 20, option = "1YR", disclaimer = "",
        bundleCatCD = "STD", productId = "membership_1y", minTermValue = 0.0,
    )

    @Test
    fun termsReadInYearsAndAutomaticRenewalsShowTheirDescriptionOnJoinsOnly() {
        assertEquals("1 Year", term(12).getTitleText(PurchaseType.RENEW))
        assertEquals("5 Years", term(60).getTitleText(PurchaseType.JOIN))
        assertEquals("One payment of \$20", term(36).getDescriptionText(PurchaseType.JOIN))
        assertEquals("1-year membership", term(12, autoRenew = true).getTitleText(PurchaseType.JOIN))
        assertEquals("Save 25%", term(12, autoRenew = true).getDescriptionText(PurchaseType.JOIN))
        assertEquals("1 Year", term(12, autoRenew = true).getTitleText(PurchaseType.RENEW))
    }

    @Test
    fun maskedEmailKeepsTheEndsOfTheLocalPartAndLeavesAOneLetterOneAlone() {
        fun masked(email: String) =
            UserMembershipDetails("Pat", "Rivera", email, "", "", "", "", MembershipStatusType.ACTIVE_MEMBER).maskedEmail
        assertEquals("p********r@example.com", masked("pat.member@example.com"))
        assertEquals("a@example.com", masked("a@example.com"))
    }
}
