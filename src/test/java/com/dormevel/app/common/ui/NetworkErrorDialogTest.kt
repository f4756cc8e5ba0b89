package com.dormevel.app.common.ui

import com.dormevel.app.host.HostRunner
import com.dormevel.app.screens.login.SignInTest
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Offline, an action that needs the network shows the app's network-error dialog instead of running. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NetworkErrorDialogTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignInTest.startServer()

        @AfterClass @JvmStatic
        fun stopServer() = SignInTest.stopServer()
    }

    @Test
    fun logOutOfflineShowsTheNetworkErrorDialog() {
        val session = SignInTest.signInToHome()
        listOf("open" to "aarpnow://myaccount", "wait" to "3000", "network" to "off", "scroll" to "to Logout", "tap" to "Logout",
            "wait" to "1000").forEach { (cmd, arg) -> session.command(cmd, arg) }
        val dialog = session.screenText()
        assertTrue(dialog.toString(), "Network error" in dialog && "Network settings" in dialog && "Log out" !in dialog)
        session.command("tap", "OK")
        assertTrue(session.screenText().toString(), "Network error" !in session.screenText() && "Logout" in session.screenText())
    }
}
