package com.dormevel.app

import com.dormevel.app.host.AppSession
import com.dormevel.app.host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The app's start: the Application and the launcher activity, against the stub server. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun splashLeadsToTheLandingScreenAndItsLogInButtonOpensTheForm() {
        val session = AppSession()
        session.launch()
        repeat(20) { if ("Log in" !in session.screenText()) session.command("wait", "1000") }
        val landing = session.screenText()
        assertTrue(landing.toString(), "Log in" in landing && "Register" in landing)
        session.command("tap", "Log in")
        val form = session.screenText()
        assertTrue(form.toString(), "Forgot password" in form)
    }
}
