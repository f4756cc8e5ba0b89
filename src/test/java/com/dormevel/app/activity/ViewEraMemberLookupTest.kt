package com.dormevel.app.activity

import com.dormevel.app.AARPNowApplication
import com.dormevel.app.host.AppSession
import com.dormevel.app.host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.text.DateFormatSymbols
import java.util.Calendar

/** "Forgot your member number" from the View-era start: the member found by name, birth date and ZIP code goes on to log in. */
@RunWith(HostRunner::class)
@Config(application = AARPNowApplication::class, qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewEraMemberLookupTest {
    private fun AppSession.run(vararg steps: String) = steps.forEach { command(it.substringBefore(' '), it.substringAfter(' ', "")) }

    @Test
    fun theMemberFoundGoesOnToLogIn() {
        val session = AppSession().apply { launch() }
        // the birth date's picker opens 61 years back: each of its numbers selects itself when tapped, the keyboard's action key sets it
        val opens = Calendar.getInstance().apply { add(Calendar.YEAR, -61) }
        session.run("wait 3000", "tap Need help logging in", "wait 1000", "tap Forgot your member number", "wait 1500",
            "tap First name", "type Pat", "tap Last name", "type Rivera", "tap Date of birth",
            "tap ${opens.get(Calendar.DAY_OF_MONTH)}", "type 12", "enter", "tap ${DateFormatSymbols.getInstance().shortMonths[opens.get(Calendar.MONTH)]}",
            "type Apr", "enter", "tap ${opens.get(Calendar.YEAR)}", "type 1958", "enter", "tap OK",
            "tap ZIP code", "type 62701", "tap Continue", "wait 3000")
        val found = session.screenText()
        assertTrue(found.toString(), listOf("It looks like you are already registered. Log in to continue.", "Pat R", "[field Email: p********r@example.com]").all { it in found })
    }
}
