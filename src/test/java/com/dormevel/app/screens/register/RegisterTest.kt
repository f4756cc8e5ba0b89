package com.dormevel.app.screens.register

import com.dormevel.app.host.AppSession
import com.dormevel.app.host.HostRunner
import com.dormevel.app.screens.login.SignInTest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Create an account from the landing screen: the new user is registered, signed in and welcomed. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegisterTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignInTest.startServer()

        @AfterClass @JvmStatic
        fun stopServer() = SignInTest.stopServer()

        /** Opens the register form from the landing screen (or, signed out, from any screen with its button) and submits it;
         *  [picks] are tapped in the date picker before OK (none: its first date, January 1, 1960). */
        fun register(session: AppSession, first: String, email: String, password: String, picks: List<String> = emptyList()) {
            (listOf("tap" to "Register", "wait" to "2000", "tap" to "First name", "type" to first, "tap" to "Last name",
                "type" to "Reed", "tap" to "Date of birth", "wait" to "1000") + picks.map { "tap" to it } + listOf("tap" to "OK",
                "tap" to "ZIP", "type" to "20001", "tap" to "Email address", "type" to email, "tap" to "Password", "type" to password,
                "tap" to "Register", "wait" to "6000")).forEach { (cmd, arg) -> session.command(cmd, arg) }
        }
    }

    @Test
    fun aNewUserRegistersAndIsWelcomed() {
        val session = AppSession()
        session.launch()
        repeat(20) { if ("Register" !in session.screenText()) session.command("wait", "1000") }
        // the last days of December 1959 fall in the first week of 1960: the server gets the year picked
        register(session, "Robin", "robin.reed@example.com", "Goodpass123!", listOf("Change to previous month", "Thursday, December 31, 1959"))
        assertTrue(session.screenText().toString(), "Welcome, Robin! (Welcome, Robin!, screen)" in session.screenText())
        assertEquals("12/31/1959", SignInTest.server.store.user("robin.reed@example.com").get("dateOfBirth").asString)
    }
}
