package com.dormevel.app.screens.benefitsdetails

import com.dormevel.app.screens.benefits.SignedInBenefits
import org.junit.Assert.assertTrue
import org.junit.Test

class MemberOnlyOfferTest : SignedInBenefits("sam.guest@example.com", "Password2!") {
    @Test
    fun savingAMemberOnlyOfferOffersToJoin() {
        val sheet = run("scroll to Lakeside Hotels", "tap Lakeside Hotels", "wait 3000", "tap Save and redeem later", "wait 2000")
        assertTrue(sheet, "Membership gives you discounts, programs and services." in sheet && "Join now" in sheet && "Already a member" in sheet)
    }
}
