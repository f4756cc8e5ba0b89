package com.dormevel.app.screens

import com.dormevel.app.host.AppSession
import com.dormevel.app.host.HostRunner
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** Saved for later, the inbox and my account, opened by their deep links once a member has signed in. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountJobsTest {
    private val session = AppSession()

    /** The Application reads the server's address when it starts, before any @Before. */
    companion object {
        private lateinit var server: StubServer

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
        session.command("type", "pat.member@example.com")
        session.command("tap", "Password")
        session.command("type", "Password1!")
        session.command("tap", "Log in")
        session.command("wait", "8000")
    }

    private fun open(link: String): List<String> {
        session.command("open", link)
        session.command("wait", "3000")
        return session.screenText()
    }

    /** One session: the Application starts the sign-in library once per process (its defaults can't be set twice). */
    @Test
    fun savedForLaterInboxMyAccountAndMoreOpenForTheSignedInMember() {
        val saved = open("aarpnow://savedforlater")
        assertTrue(saved.toString(), "3 Saved" in saved && "Filter (Filter Icon)" in saved)
        val inbox = open("aarpnow://inbox")
        assertTrue(inbox.toString(), "My inbox (My inbox, screen)" in inbox && "You have no messages yet." in inbox)
        val account = open("aarpnow://myaccount").joinToString("\n")
        assertTrue(account, "Account details" in account && "Join now" !in account)
        val more = open("aarpnow://more")
        assertTrue(more.toString(), "Games" in more && "Customize navigation" in more)
    }
}
