package com.dormevel.app.activity

import com.dormevel.app.AARPNowApplication
import com.dormevel.app.host.AppSession
import com.dormevel.app.host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The View-era start: the splash leads to the intro, which asks the email, then the password; a wrong one is refused. */
@RunWith(HostRunner::class)
@Config(application = AARPNowApplication::class)
class ViewEraIntroTest {
    @Test
    fun theSplashLeadsToTheIntroWhichRefusesAWrongPassword() {
        val session = AppSession()
        session.launch()
        assertTrue(session.screenText().toString(), "Continue" in session.screenText())
        listOf("type" to "pat.member@example.com", "tap" to "Continue", "wait" to "2000", "tap" to "Password", "type" to "WrongPass1",
            "tap" to "Log in", "wait" to "4000").forEach { (cmd, arg) -> session.command(cmd, arg) }
        val refused = session.screenText()
        assertTrue(refused.toString(), "We couldn't log you in with that email and password." in refused && "[field Email: pat.member@example.com]" in refused)
    }
}

/** The intro's login help: its screen holds the help's choices (the help fragment shown in its activity, without a dialog window). */
@RunWith(HostRunner::class)
@Config(application = AARPNowApplication::class)
class ViewEraIntroHelpTest {
    @Test
    fun loginHelpOpensItsChoices() {
        val session = AppSession().apply { launch() }
        session.command("tap", "Need help logging in")
        session.command("wait", "1000")
        assertTrue(session.screenText().toString(), listOf("Forgot your member number", "Get help online").all { it in session.screenText() })
    }
}
