package com.dormevel.app.screens.passwordlesslogin

import com.dormevel.app.host.HostRunner
import com.dormevel.app.screens.login.SignInTest
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A member of the password-less group is offered that sign-in, which opens its web page. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PasswordLessLoginTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignInTest.startServer()

        @AfterClass @JvmStatic
        fun stopServer() = SignInTest.stopServer()
    }

    @Test
    fun aPasswordLessMemberIsOfferedItsWebSignIn() {
        val session = SignInTest.signIn("casey.link@example.com", "whatever123")
        assertTrue(session.screenText().toString(), "Log in without a password Trouble with your password? Log in without a password." in session.screenText())
        session.command("tap", "Passwordless login")
        session.command("wait", "2000")
        assertTrue(session.screenText().toString(), "(web page https://login.example/applications/user/pwlogin)" in session.screenText())
    }
}
