package com.dormevel.app.screens.landing

import com.dormevel.app.host.HostRunner
import com.dormevel.app.screens.login.SignInTest
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Signed in, each host of the app's links opens its screen; the in-app browser loads the link's page. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignedInDeepLinkTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignInTest.startServer()

        @AfterClass @JvmStatic
        fun stopServer() = SignInTest.stopServer()
    }

    @Test
    fun eachHostOpensItsScreen() {
        val session = SignInTest.signInToHome()
        mapOf(
            "aarpnow://inappbrowser/https://www.example.org/help" to "(web page https://www.example.org/help)",
            "aarpnow://myaarp" to "Top Stories",
            "aarpnow://ATM" to "Publications (Publications, screen)",
            "aarpnow://news" to "News (News, screen)",
            "aarpnow://rewards" to "Sign up for rewards (Sign up for rewards, screen)",
            "aarpnow://benefits" to "TRAVEL Lakeside Hotels Members save 20% at participating hotels. ",
            "aarpnow://deals/deal/dbr-1001" to "Save 20% on hotel stays",
        ).forEach { (link, shown) ->
            session.command("open", link)
            session.command("wait", "3000")
            assertTrue("$link: ${session.screenText()}", shown in session.screenText())
        }
    }
}
