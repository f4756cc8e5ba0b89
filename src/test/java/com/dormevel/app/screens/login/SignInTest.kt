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
import stubs.server.StubServer

/** Sign-in from the launcher through the login form, against the stub server. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInTest {

    companion object {
        lateinit var server: StubServer

        /** Before the Application starts, so its sign-in client goes to the stub server too. */
        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty("app.backend", server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            System.clearProperty("app.backend")
            server.stop()
        }

        /** Launches the app and submits the login form. */
        fun signIn(email: String, password: String): AppSession = AppSession().also { session ->
        session.launch()
        session.command("wait", "2000")
        repeat(20) { if ("Log in" !in session.screenText()) session.command("wait", "1000") }
        session.command("tap", "Log in")
        session.command("wait", "1500")
        session.command("tap", "Email address")
        session.command("type", email)
        session.command("tap", "Password")
        session.command("type", password)
        session.command("tap", "Log in")
        session.command("wait", "5000")
        }

        /** Signs the member in and answers the onboarding steps (and the survey invite, the tour's offer) to reach home. */
        fun signInToHome(): AppSession = signIn("pat.member@example.com", "Password1!").also { session ->
            for (step in listOf("Continue", "Not now", "Continue", "Don't allow", "Not now", "No thanks", "No thanks", "Close sheet")) {
                session.command("tap", step)
                session.command("wait", "1500")
            }
        }
    }

    @Test
    fun aMemberSignsInOnboardingLeadsHomeAndAnEventsLinkOpensEvents() {
        val session = signIn("pat.member@example.com", "Password1!")
        assertTrue(session.screenText().toString(), "Tailor the app to you by setting your permissions" in session.screenText())
        session.command("tap", "Continue")
        session.command("wait", "1000")
        for (step in listOf("Not now", "Continue", "Don't allow", "Not now", "No thanks")) {
            session.command("tap", step)
            session.command("wait", "1500")
        }
        val home = session.screenText()
        assertTrue(home.toString(), "Top Stories" in home && "MY AARP" in home)
        session.command("open", "aarpnow://events")
        session.command("wait", "2000")
        assertTrue(session.screenText().toString(), session.screenText().any { it.startsWith("Find events") })
    }
}
