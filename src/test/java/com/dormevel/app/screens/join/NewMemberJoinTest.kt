package com.dormevel.app.screens.join

import com.dormevel.app.host.HostRunner
import com.dormevel.app.screens.SignedInMemberTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Joining as a new member: the street address typed asks Places for suggestions (its servers are out of reach
 * here, which the form takes as none), and the join, with nothing paid, ends in the purchase failure dialog.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewMemberJoinTest : SignedInMemberTest("sam.guest@example.com", "Password2!") {
    @Test
    fun theJoinFormTakesATypedAddressAndAnUnpaidJoinFails() {
        session.command("open", "aarpnow://join")
        screenWith("Join now")
        session.command("tap", "Street address")
        session.command("type", "601 E St")
        session.command("wait", "2000")
        assertTrue(session.screenText().toString(), "[field Street address: 601 E St]" in session.screenText())
        session.command("scroll", "to I agree to automatic renewal")
        session.command("tap", "I agree to automatic renewal")
        session.command("tap", "Join now")
        val failed = screenWith("Purchase failed")
        assertTrue(failed, "Purchase failed" in failed)
    }
}
