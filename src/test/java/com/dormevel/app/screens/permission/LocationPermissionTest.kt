package com.dormevel.app.screens.permission

import com.dormevel.app.host.HostRunner
import com.dormevel.app.screens.login.SignInTest
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Nearby benefits ask for the location: the app's sheet, then the system's dialog, which the member allows. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LocationPermissionTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignInTest.startServer()

        @AfterClass @JvmStatic
        fun stopServer() = SignInTest.stopServer()
    }

    @Test
    fun theNearbyTabAsksForTheLocationAndTheGrantClosesTheSheet() {
        val session = SignInTest.signInToHome()
        listOf("tap" to "BENEFITS", "wait" to "3000", "tap" to "Nearby", "wait" to "2000").forEach { (cmd, arg) -> session.command(cmd, arg) }
        assertTrue(session.screenText().toString(), "Discover benefits and events near you" in session.screenText())
        session.command("tap", "Continue")
        assertTrue(session.screenText().toString(), session.screenText().first().startsWith("(system) Allow android.permission.ACCESS_FINE_LOCATION"))
        session.command("tap", "Allow")
        session.command("wait", "2000")
        assertTrue(session.screenText().toString(), "Discover benefits and events near you" !in session.screenText())
    }
}
