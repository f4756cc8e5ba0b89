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

/** The register form's refusals: a password on the breach list, then an email that already has an account. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegisterRefusedTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignInTest.startServer()

        @AfterClass @JvmStatic
        fun stopServer() = SignInTest.stopServer()
    }

    @Test
    fun aBreachedPasswordAndATakenEmailShowTheFormsMessages() {
        val session = AppSession()
        session.launch()
        repeat(20) { if ("Register" !in session.screenText()) session.command("wait", "1000") }
        RegisterTest.register(session, "Robin", "robin.reed@example.com", "Password123!")
        assertTrue(session.screenText().toString(), "The password you entered is not secure." in session.screenText())
        session.command("back")
        RegisterTest.register(session, "Pat", "pat.member@example.com", "Goodpass123!")
        assertTrue(session.screenText().toString(), "An account already exists for this email address." in session.screenText())
    }
}
