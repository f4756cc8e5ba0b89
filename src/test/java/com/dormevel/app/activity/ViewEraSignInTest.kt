package com.dormevel.app.activity

import com.dormevel.app.AARPNowApplication
import com.dormevel.app.helper.RealmHelper
import com.dormevel.app.host.AppSession
import com.dormevel.app.host.HostRunner
import com.dormevel.app.model.user.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Sign-in from the View-era start: the member is kept in Realm, and the app started again opens on home. */
@RunWith(HostRunner::class)
@Config(application = AARPNowApplication::class)
class ViewEraSignInTest {
    companion object {
        /**
         * Opens home's tab [index], as a tap on it does: the tabs are described by their index, but the events tab by
         * today's day number, so on the 2nd or the 3rd of a month a tap on "2" or "3" would open the events.
         */
        fun AppSession.tab(index: Int) {
            view<android.view.ViewGroup>(com.dormevel.app.R.id.home_sliding_tab_strip).getChildAt(index).performClick()
            command("wait", "600")
        }

        /** Signs the stand-in member in from the start and declines the location and notification prompts. */
        fun signIn(email: String = "pat.member@example.com", password: String = "Password1!"): AppSession = AppSession().apply {
            launch()
            listOf("type" to email, "tap" to "Continue", "wait" to "2000", "tap" to "Password", "type" to password,
                "tap" to "Log in", "wait" to "6000", "tap" to "Not now", "wait" to "1000", "tap" to "Not now", "wait" to "4000")
                .forEach { (cmd, arg) -> command(cmd, arg) }
        }
    }

    @Test
    fun theMemberIsKeptAndRestoredOnTheNextStart() {
        val session = signIn()
        assertEquals("pat.member@example.com", RealmHelper.getInstance().realm.where(User::class.java).findFirst()?.email)
        session.command("back")
        session.launch()
        session.command("wait", "3000")
        val home = session.screenText()
        assertTrue(home.toString(), "(App logo)" in home && "Continue" !in home)
    }
}
