package com.dormevel.app.screens.home

import com.dormevel.app.host.AppSession
import com.dormevel.app.host.HostRunner
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** A member's session from the launcher to home, against the stub server; each job test extends it. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class MemberHomeTest {
    protected val session = AppSession()

    companion object {
        lateinit var server: StubServer

        /** The Application reads the server's address when it starts, before any @Before. */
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

    /** Signs Pat (or [email]) in from the launcher and steps through onboarding, home's survey invite ([invite] answers it), (with [extraSteps]) the tour offer and the daily rewards sheet. */
    protected fun home(vararg extraSteps: String, email: String = "pat.member@example.com", password: String = "Password1!", closeSheet: Boolean = true, invite: String = "No thanks"): List<String> {
        session.launch()
        for (line in listOf("wait 4000", "tap Log in", "wait 1000", "tap Email address", "type $email",
            "tap Password", "type $password", "tap Log in", "wait 8000", "tap Continue", "wait 1000", "tap Not now",
            "wait 1500", "tap Continue", "wait 1500", "tap Don't allow", "wait 1500", "tap Not now", "wait 3000", "tap $invite", "wait 1000") +
            extraSteps.toList() + listOf("tap No thanks", "wait 1000") + if (closeSheet) listOf("tap Close sheet", "wait 1000") else listOf()
        ) session.command(line.substringBefore(' '), line.substringAfter(' ', ""))
        return session.screenText()
    }

    protected fun seen(vararg texts: String) {
        val screen = session.screenText().joinToString("\n")
        texts.forEach { assertTrue("$it not in:\n$screen", it in screen) }
    }
}
