package com.dormevel.app.screens.home

import org.junit.Assert.assertTrue
import org.junit.Test

/** An expired member's card: its expiry column is read as expired, as it shows. */
class ExpiredMembershipCardTest : MemberHomeTest() {
    @Test
    fun theExpiredCardReadsItsExpiryAsExpired() {
        home(email = "alex.expired@example.com", password = "Password3!")
        session.command("tap", "Membership Card Icon")
        session.command("wait", "2000")
        seen("Your membership has expired", "Member expired: Jun 30, 2024")
        assertTrue(session.screenText().toString(), session.screenText().none { "Member expires" in it })
    }
}
