package com.dormevel.app.screens.login

import com.dormevel.app.host.HostRunner
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Biometrics turned on in onboarding sign the member back in after a log-out. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BiometricSignInTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignInTest.startServer()

        @AfterClass @JvmStatic
        fun stopServer() = SignInTest.stopServer()
    }

    @Test
    fun biometricsTurnedOnSignTheMemberBackIn() {
        val session = SignInTest.signIn("pat.member@example.com", "Password1!")
        listOf("tap" to "Continue", "tap" to "Enable", "biometric" to "ok", "wait" to "1500", "tap" to "Continue", "tap" to "Don't allow",
            "tap" to "Not now", "wait" to "1500", "tap" to "No thanks", "tap" to "No thanks", "tap" to "Close sheet", "tap" to "My account icon", "wait" to "3000",
            "scroll" to "to Logout", "tap" to "Logout", "wait" to "1000", "tap" to "OK", "wait" to "5000", "tap" to "Log in",
            "wait" to "2000", "tap" to "Log in with biometrics").forEach { (cmd, arg) -> session.command(cmd, arg) }
        assertTrue(session.screenText().toString(), session.screenText().first().startsWith("(system) Log in with biometrics"))
        session.command("biometric", "ok")
        session.command("wait", "8000")
        assertTrue(session.screenText().toString(), "Top Stories" in session.screenText())
    }
}
