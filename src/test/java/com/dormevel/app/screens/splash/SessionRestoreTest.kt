package com.dormevel.app.screens.splash

import com.dormevel.app.host.HostRunner
import com.dormevel.app.screens.login.SignInTest
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The splash restores a signed-in session: the app closed and opened again goes straight home. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SessionRestoreTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignInTest.startServer()

        @AfterClass @JvmStatic
        fun stopServer() = SignInTest.stopServer()
    }

    @Test
    fun aSignedInMemberReopensTheAppOnHome() {
        val session = SignInTest.signInToHome()
        session.command("back")
        session.launch()
        repeat(10) { if ("Top Stories" !in session.screenText()) session.command("wait", "1000") }
        assertTrue(session.screenText().toString(), "Top Stories" in session.screenText() && "Log in" !in session.screenText())
    }
}
