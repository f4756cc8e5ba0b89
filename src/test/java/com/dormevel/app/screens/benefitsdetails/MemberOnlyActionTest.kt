package com.dormevel.app.screens.benefitsdetails

import org.junit.Assert.assertEquals
import org.junit.Test

/** A member-only action runs for an active member; a non-member is offered to join, an expired or cancelled one to renew. */
class MemberOnlyActionTest {
    private fun outcome(status: String): String {
        var outcome = "nothing"
        performActionOnlyForMemberUser({ outcome = it.javaClass.simpleName }, status) { outcome = "done" }
        return outcome
    }

    @Test
    fun theMembershipStatusDecides() {
        assertEquals("done", outcome("ACTIVE"))
        assertEquals("ShowJoinNowBottomSheet", outcome(""))
        assertEquals("ShowRenewBottomSheet", outcome("EXPIRE"))
        assertEquals("ShowRenewBottomSheet", outcome("CANCEL"))
        assertEquals("nothing", outcome("PENDING"))
    }
}
