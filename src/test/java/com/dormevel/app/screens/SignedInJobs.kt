package com.dormevel.app.screens

import com.dormevel.app.DaggerAarpApplication_HiltComponents_SingletonC.SingletonCImpl
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.okta.IOktaRepository
import com.dormevel.app.host.AppSession
import dagger.hilt.internal.GeneratedComponentManager
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** Jobs run from the app's start against the stand-in server, signed in as the stand-in member. */
abstract class SignedInJobs {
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
    protected fun signedIn(): AppSession {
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

    /** Launches the app and logs in through its form, so its after-login work (the home feed's hosts, the news page) runs. */
    protected fun loggedIn(): AppSession = AppSession().also {
        it.launch()
        it.run("wait 4000", "tap Log in", "wait 1000", "tap Email address", "type pat.member@example.com", "tap Password", "type Password1!", "tap Log in", ms = 8000)
    }

    /** Runs the commands, waits [ms], and gives the screen's text and what the session printed. */
    protected fun AppSession.run(vararg commands: String, ms: Long = 3000): String {
        val out = ByteArrayOutputStream()
        val console = System.out
        System.setOut(PrintStream(out, true))
        try {
            commands.forEach { command(it.substringBefore(' '), it.substringAfter(' ', "")) }
            command("wait", ms.toString())
        } finally {
            System.setOut(console)
        }
        return out.toString() + screenText().joinToString("\n")
    }
}
