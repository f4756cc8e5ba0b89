package com.dormevel.app.screens.register

import com.dormevel.app.host.AppSession
import com.dormevel.app.host.HostRunner
import com.dormevel.app.screens.login.SignInTest
import org.junit.AfterClass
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

        /** Opens the register form from the landing screen (or, signed out, from any screen with its button) and submits it. */
        fun register(session: AppSession, first: String, email: String, password: String) {
            listOf("tap" to "Register", "wait" to "2000", "tap" to "First name", "type" to first, "tap" to "Last name",
                "type" to "Reed", "tap" to "Date of birth", "wait" to "1000", "tap" to "OK", "tap" to "ZIP", "type" to "20001",
                "tap" to "Email address", "type" to email, "tap" to "Password", "type" to password, "tap" to "Register",
                "wait" to "6000").forEach { (cmd, arg) -> session.command(cmd, arg) }
        }
    }

    @Test
    fun aNewUserRegistersAndIsWelcomed() {
        val session = AppSession()
        session.launch()
        repeat(20) { if ("Register" !in session.screenText()) session.command("wait", "1000") }
        register(session, "Robin", "robin.reed@example.com", "Goodpass123!")
        assertTrue(session.screenText().toString(), "Welcome, Robin! (Welcome, Robin!, screen)" in session.screenText())
    }
}
