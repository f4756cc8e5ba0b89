package com.dormevel.app.screens.onboarding

import com.dormevel.app.host.HostRunner
import com.dormevel.app.screens.login.SignInTest
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The guided tour after the first sign-in, step by step to its end, then restarted from my account. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuidedTourTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignInTest.startServer()

        @AfterClass @JvmStatic
        fun stopServer() = SignInTest.stopServer()
    }

    @Test
    fun theTourRunsToItsEndAndRestartsFromMyAccount() {
        val session = SignInTest.signIn("pat.member@example.com", "Password1!")
        (listOf("Continue", "Not now", "Continue", "Don't allow", "Not now", "No thanks", "Take the tour")).forEach {
            session.command("tap", it)
            session.command("wait", "1500")
        }
        assertTrue(session.screenText().toString(), "Your membership card" in session.screenText())
        repeat(5) { session.command("tap", "Next") }
        assertTrue(session.screenText().toString(), "Get around" in session.screenText())
        listOf("tap" to "Done", "tap" to "Close sheet", "open" to "aarpnow://myaccount", "wait" to "3000", "scroll" to "to View guided tour",
            "tap" to "View guided tour", "wait" to "3000").forEach { (cmd, arg) -> session.command(cmd, arg) }
        assertTrue(session.screenText().toString(), "Your membership card" in session.screenText())
    }
}
