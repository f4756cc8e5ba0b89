package com.dormevel.app.screens.benefits

import com.dormevel.app.host.AppSession
import com.dormevel.app.host.HostRunner
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The offers screen from the launcher: the user signs in, the device stands in downtown Springfield, IL,
 * and location is allowed when the screen asks. One app start a test class (the sign-in library's defaults).
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class SignedInBenefits(private val email: String = "pat.member@example.com", private val password: String = "Password1!") {
    protected val session = AppSession()

    /** Runs typed lines, as the start command reads them, and gives the screen's text after them. */
    protected fun run(vararg lines: String): String {
        lines.forEach { session.command(it.substringBefore(' '), it.substringAfter(' ', "")) }
        return session.screenText().joinToString("\n")
    }

    @Before
    fun openOffers() {
        session.launch()
        run("wait 4000", "tap Log in", "wait 1000", "tap Email address", "type $email", "tap Password", "type $password",
            "tap Log in", "wait 8000", "locate 39.80,-89.645", "open aarpnow://benefits", "wait 4000", "tap Continue", "wait 1000",
            "tap Allow", "wait 3000")
    }
}
