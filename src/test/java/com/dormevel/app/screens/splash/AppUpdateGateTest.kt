package com.dormevel.app.screens.splash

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

/** The splash's version gate: the server offers a newer version, the nudge shows, and "not now" lets the app go on. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppUpdateGateTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            SignInTest.startServer()
            SignInTest.server.store.content.getAsJsonObject("currentVersion").addProperty("Android-version-code", "4000030")
        }

        @AfterClass @JvmStatic
        fun stopServer() = SignInTest.stopServer()
    }

    @Test
    fun aNewerVersionNudgesAndNotNowLeadsToTheLandingScreen() {
        val session = AppSession()
        session.launch()
        repeat(10) { if ("App update" !in session.screenText()) session.command("wait", "1000") }
        assertTrue(session.screenText().toString(), "A new version of the app is available." in session.screenText() && "Log in" !in session.screenText())
        session.command("tap", "App upgrade not now")
        session.command("wait", "3000")
        assertTrue(session.screenText().toString(), "Log in" in session.screenText())
    }
}
