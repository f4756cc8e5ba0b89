package com.dormevel.app.screens.landing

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

/** Signed out, the register link opens the registration form over the landing screen. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignedOutDeepLinkTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignInTest.startServer()

        @AfterClass @JvmStatic
        fun stopServer() = SignInTest.stopServer()
    }

    @Test
    fun theRegisterLinkOpensTheForm() {
        val session = AppSession()
        session.launch()
        repeat(20) { if ("Log in" !in session.screenText()) session.command("wait", "1000") }
        session.command("open", "aarpnow://register")
        session.command("wait", "2000")
        assertTrue(session.screenText().toString(), session.screenText().any { it.startsWith("Create my account") })
    }
}
