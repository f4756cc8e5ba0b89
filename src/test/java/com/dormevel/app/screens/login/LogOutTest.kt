package com.dormevel.app.screens.login

import com.dormevel.app.host.HostRunner
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Log out from my account: the server ends the session, the app goes to the landing screen and signed-in links stop. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LogOutTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignInTest.startServer()

        @AfterClass @JvmStatic
        fun stopServer() = SignInTest.stopServer()
    }

    @Test
    fun logOutFromMyAccountLeadsToTheLandingScreen() {
        val session = SignInTest.signInToHome()
        listOf("open" to "aarpnow://myaccount", "wait" to "3000", "scroll" to "to Logout", "tap" to "Logout", "wait" to "1000",
            "tap" to "OK", "wait" to "5000", "open" to "aarpnow://myaccount", "wait" to "2000").forEach { (cmd, arg) -> session.command(cmd, arg) }
        val landing = session.screenText()
        assertTrue(landing.toString(), "Log in" in landing && "Register" in landing && "My account (My account, screen)" !in landing)
    }
}
