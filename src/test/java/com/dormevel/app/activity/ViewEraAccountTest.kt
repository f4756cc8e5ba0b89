package com.dormevel.app.activity

import com.dormevel.app.AARPNowApplication
import com.dormevel.app.activity.ViewEraSignInTest.Companion.tab
import com.dormevel.app.host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** My account's screens from the View-era start, signed in: each opens from its row and back returns to the account tab. */
@RunWith(HostRunner::class)
@Config(application = AARPNowApplication::class, qualifiers = "w411dp-h891dp-xhdpi")
class ViewEraAccountTest {
    @Test
    fun accountRowsOpenTheirScreens() {
        val session = ViewEraSignInTest.signIn().apply { tab(3); command("wait", "2000") }
        val opened = listOf("Inbox", "Account details", "Notifications", "Delete account", "Contact us").associateWith { row ->
            session.command("scroll", "to $row")
            session.command("tap", row)
            session.command("wait", "2000")
            session.screenText().also { session.command("back"); session.command("wait", "1000") }
        }
        assertTrue(opened.toString(), "Saved deals" in opened["Notifications"]!! && "Upcoming events" in opened["Notifications"]!!)
        assertTrue(opened.toString(), opened["Delete account"]!!.any { it.contains("7 a.m.") })
        assertTrue(opened.toString(), "(web page https://help.example/s/article/contact-us)" in opened["Contact us"]!!)
        assertTrue(opened.toString(), opened["Account details"]!!.any { it.startsWith("(web page https://secure.membership.example/account/editaccount") })
        assertTrue(opened.toString(), opened["Inbox"] == listOf("Inbox"))
        assertTrue(session.screenText().contains("Contact us"))
    }

    @Test
    fun theCardOpensLarge() {
        val session = ViewEraSignInTest.signIn().apply { tab(3); command("wait", "2000") }
        session.command("tap", "Pat Rivera, member through Mar 2027, number 438 812 345 6")
        val card = session.screenText()
        assertTrue(card.toString(), listOf("Pat Rivera", "438 812 345 6", "Mar 2027").all { it in card } && "Account details" !in card)
    }

    @Test
    fun rewardsOpensTheGatewayForAMemberNotSignedUp() {
        val session = ViewEraSignInTest.signIn().apply { tab(3); command("wait", "2000") }
        session.command("tap", "Rewards")
        session.command("wait", "2000")
        assertTrue(session.screenText().toString(), "AARP Rewards" in session.screenText())
    }
}
