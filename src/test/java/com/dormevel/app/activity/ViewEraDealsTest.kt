package com.dormevel.app.activity

import com.dormevel.app.AARPNowApplication
import com.dormevel.app.host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The View-era deals after sign-in: a deal's details page, opened from the feed. */
@RunWith(HostRunner::class)
@Config(application = AARPNowApplication::class)
class ViewEraDealsTest {
    @Test
    fun aDealsDetailsOpenFromTheFeed() {
        val session = ViewEraSignInTest.signIn()
        session.command("tap", "2")
        session.command("tap", "Lakeside Hotels")
        session.command("wait", "2000")
        val details = session.screenText()
        assertTrue(details.toString(), listOf("Save 20% on hotel stays", "Unsave deal", "Find more locations").all { it in details })
    }
}
