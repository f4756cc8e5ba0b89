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

/** A new account connects a membership held under another name: the person is picked on the verification screen. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConnectMembershipTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignInTest.startServer()

        @AfterClass @JvmStatic
        fun stopServer() = SignInTest.stopServer()

        /** Registers Robin and enters [number] on the connect screen. */
        fun connect(number: String): AppSession = AppSession().also { session ->
            session.launch()
            repeat(20) { if ("Register" !in session.screenText()) session.command("wait", "1000") }
            RegisterTest.register(session, "Robin", "robin.reed@example.com", "Goodpass123!")
            listOf("tap" to "Already a member", "wait" to "2000", "tap" to "Member number", "type" to number, "tap" to "Continue",
                "wait" to "3000").forEach { (cmd, arg) -> session.command(cmd, arg) }
        }
    }

    @Test
    fun theHolderIsPickedAndTheMembershipConnects() {
        val session = connect("4388999001")
        assertTrue(session.screenText().toString(), "Membership verification (Membership verification, screen)" in session.screenText())
        listOf("tap" to "Jordan", "tap" to "Continue", "wait" to "4000").forEach { (cmd, arg) -> session.command(cmd, arg) }
        assertTrue(session.screenText().toString(), "Thanks for connecting your membership, Robin" in session.screenText())
    }
}
