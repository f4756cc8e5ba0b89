package com.dormevel.app.screens.join

import com.dormevel.app.host.HostRunner
import com.dormevel.app.screens.SignedInMemberTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The join link, signed in as an active member: the renewal terms from the pricing, counted in years, and a
 * renewal that the server refuses (nothing is paid here) ends in the purchase failure dialog.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JoinOrRenewTest : SignedInMemberTest() {
    @Test
    fun theJoinLinkOpensTheRenewalTermsAndAnUnpaidRenewalFails() {
        session.command("open", "aarpnow://join")
        val terms = screenWith("Renew now")
        assertTrue(terms, "Renew your membership" in terms && "1 Year One payment of \$20" in terms &&
            "3 Years One payment of \$60" in terms && "5 Years One payment of \$100" in terms)
        session.command("tap", "3 Years")
        session.command("tap", "Renew now")
        val failed = screenWith("Purchase failed")
        assertTrue(failed, "Purchase failed" in failed)
    }
}
