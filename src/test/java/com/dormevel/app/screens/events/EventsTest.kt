package com.dormevel.app.screens.events

import com.dormevel.app.DaggerAarpApplication_HiltComponents_SingletonC.SingletonCImpl
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.okta.IOktaRepository
import com.dormevel.app.host.AppSession
import com.dormevel.app.host.HostRunner
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** The events jobs from the app's start, signed in as the stand-in member. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventsTest {
    companion object {
        private lateinit var server: StubServer

        // Before the Application starts: its sign-in client is made in onCreate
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
    }

    /** Launches the app and signs in through its own sign-in repository, as the log-in form does. */
    private fun signedIn(): AppSession {
        val session = AppSession()
        session.launch()
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as SingletonCImpl
        @Suppress("UNCHECKED_CAST")
        val okta = (component.oktaRepository as Provider<IOktaRepository>).get()
        var done = false
        Thread {
            runBlocking {
                val auth = okta.loginWithOkta("pat.member@example.com", "Password1!").first() as ApiResult.Success
                okta.authenticateWithSessionToken(auth.data.sessionToken, "pat.member@example.com").first()
            }
            done = true
        }.start()
        repeat(30) { if (!done) session.command("wait", "1000") }
        return session
    }

    // One app start a process: the sign-in library takes its defaults once, so the jobs run in one session
    @Test
    fun browseEventsThenOpenOneAndSaveItForLater() {
        val session = signedIn()
        session.command("open", "aarpnow://events")
        session.command("wait", "3000")
        session.command("tap", "Close sheet")
        session.command("wait", "2000")
        val today = session.screenText().joinToString("\n")
        assertTrue(today, "Staying Active After 50" in today && "1 Event" in today)
        session.command("tap", "Event segment this week")
        val week = session.screenText().joinToString("\n")
        assertTrue(week, "Smartphone Basics Workshop" in week && "Staying Active After 50" !in week)

        session.command("tap", "Event segment today")
        session.command("tap", "Staying Active After 50")
        session.command("wait", "3000")
        val details = session.screenText().joinToString("\n")
        assertTrue(details, "Springfield Library" in details && "Register for event" in details && "Open in maps" in details)
        session.command("tap", "Save Icon")
        session.command("wait", "2000")
        val saved = session.screenText().joinToString("\n")
        assertTrue(saved, "EVENT SAVED" in saved && "(Save Filled Icon)" in saved)
    }
}
