package com.dormevel.app.screens

import com.dormevel.app.host.AppSession
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import stubs.server.StubServer

/**
 * A job from the app's start: the stand-in member (or another stand-in user) signs in through the log-in form
 * against a stub server started before the Application (which reads its address). One test a class: the sign-in
 * library takes its defaults once a process.
 */
abstract class SignedInMemberTest(private val email: String = "pat.member@example.com", private val password: String = "Password1!") {
    protected val session = AppSession()

    companion object {
        @JvmStatic protected lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty("app.backend", server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty("app.backend")
            server.stop()
        }
    }

    @Before
    fun signIn() {
        session.launch()
        session.command("wait", "4000")
        session.command("tap", "Log in")
        session.command("wait", "1000")
        session.command("tap", "Email address")
        session.command("type", email)
        session.command("tap", "Password")
        session.command("type", password)
        session.command("tap", "Log in")
        session.command("wait", "8000")
    }

    /** The screen's text once it shows [text], waiting up to ten seconds. */
    protected fun screenWith(text: String): String {
        repeat(10) { if (text !in session.screenText().joinToString("\n")) session.command("wait", "1000") }
        return session.screenText().joinToString("\n")
    }
}
