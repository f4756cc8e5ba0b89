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

/** Verify a phone number: the phone-verification link asks for the number, the SMS code confirms it. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneVerificationTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignInTest.startServer()

        @AfterClass @JvmStatic
        fun stopServer() = SignInTest.stopServer()
    }

    @Test
    fun theSentCodeVerifiesTheNumber() {
        val session = SignInTest.signInToHome()
        listOf("open" to "aarpnow://phoneverification", "wait" to "3000", "tap" to "Mobile phone number", "type" to "2175550143",
            "tap" to "Continue", "wait" to "3000").forEach { (cmd, arg) -> session.command(cmd, arg) }
        assertTrue(session.screenText().toString(), "Enter the 6-digit code sent to 0143" in session.screenText())
        session.command("type", SignInTest.server.store.phoneCode("2175550143"))
        session.command("tap", "Submit code")
        session.command("wait", "3000")
        assertTrue(session.screenText().toString(), "Mobile number verified" in session.screenText())
    }
}
