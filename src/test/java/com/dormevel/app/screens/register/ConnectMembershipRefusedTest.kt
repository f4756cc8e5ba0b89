package com.dormevel.app.screens.register

import com.dormevel.app.host.HostRunner
import com.dormevel.app.screens.login.SignInTest
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** An unknown membership number: the server's message and the zip field, then the error screen on the third try. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConnectMembershipRefusedTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignInTest.startServer()

        @AfterClass @JvmStatic
        fun stopServer() = SignInTest.stopServer()
    }

    @Test
    fun anUnknownNumberIsRefusedThenEndsOnTheErrorScreen() {
        val session = ConnectMembershipTest.connect("1111111111")
        val retry = session.screenText()
        assertTrue(retry.toString(), "We could not find that membership number." in retry && "[field ZIP code: ]" in retry)
        listOf("tap" to "ZIP", "type" to "20001", "tap" to "Continue", "wait" to "3000", "tap" to "Continue", "wait" to "3000")
            .forEach { (cmd, arg) -> session.command(cmd, arg) }
        assertTrue(session.screenText().toString(), "We could not connect this membership to your account. The details you entered do not match our records." in session.screenText())
    }
}
