package com.dormevel.app.screens.login

import com.dormevel.app.host.AppSession
import com.dormevel.app.host.HostRunner
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A password the server refuses leaves the form with its own message (one app start per class: the sign-in library's defaults are set once a process). */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WrongPasswordTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignInTest.startServer()

        @AfterClass @JvmStatic
        fun stopServer() = SignInTest.stopServer()
    }


    @Test
    fun aWrongPasswordShowsTheFormsMessage() {
        val session = SignInTest.signIn("pat.member@example.com", "Wrong1234!")
        val form = session.screenText()
        assertTrue(form.toString(), form.any { it.startsWith("Your registered account information was not recognized") })
    }
}
