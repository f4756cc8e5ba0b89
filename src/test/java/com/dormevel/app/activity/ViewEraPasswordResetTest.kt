package com.dormevel.app.activity

import com.dormevel.app.AARPNowApplication
import com.dormevel.app.host.AppSession
import com.dormevel.app.host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The password step's Forgot password: Reset password for a known account shows the response screen. */
@RunWith(HostRunner::class)
@Config(application = AARPNowApplication::class)
class ViewEraPasswordResetTest {
    @Test
    fun resetPasswordShowsTheResponseScreen() {
        val session = AppSession().apply { launch() }
        listOf("type" to "sam.guest@example.com", "tap" to "Continue", "wait" to "2000", "tap" to "Forgot password", "wait" to "1000",
            "tap" to "Reset password", "wait" to "3000").forEach { (cmd, arg) -> session.command(cmd, arg) }
        val sent = session.screenText()
        // the response names the address, masked, and Done leaves it
        assertTrue(sent.toString(), sent.any { "s*******t@example.com" in it } && "Done" in sent)
    }
}
