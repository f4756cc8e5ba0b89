package com.dormevel.app.screens.evlafen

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

/** Forgot password: a member with a phone gets an SMS code, sets a new password and is signed in with it. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResetPasswordTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignInTest.startServer()

        @AfterClass @JvmStatic
        fun stopServer() = SignInTest.stopServer()
    }

    @Test
    fun theSmsCodeSetsANewPasswordAndSignsIn() {
        val session = AppSession()
        session.launch()
        repeat(20) { if ("Log in" !in session.screenText()) session.command("wait", "1000") }
        val steps = listOf("tap" to "Log in", "wait" to "1500", "tap" to "Forgot password", "wait" to "1500",
            "tap" to "Email address", "type" to "pat.member@example.com", "tap" to "Reset password", "wait" to "3000")
        steps.forEach { (cmd, arg) -> session.command(cmd, arg) }
        assertTrue(session.screenText().toString(), "Enter the code we sent to ***-***-0143" in session.screenText())
        session.command("type", SignInTest.server.store.phoneCode("reset:pat.member@example.com"))
        listOf("tap" to "New password", "type" to "Newpass123!", "tap" to "Re enter new password", "type" to "Newpass123!",
            "tap" to "Change password", "wait" to "6000").forEach { (cmd, arg) -> session.command(cmd, arg) }
        assertTrue(session.screenText().toString(), "Tailor the app to you by setting your permissions" in session.screenText())
    }
}
