package com.dormevel.app.activity

import com.dormevel.app.AARPNowApplication
import com.dormevel.app.activity.ViewEraSignInTest.Companion.tab
import com.dormevel.app.host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The View-era home after sign-in: the now feed, its tabs, with the deals feed and the ad in it. */
@RunWith(HostRunner::class)
@Config(application = AARPNowApplication::class, qualifiers = "w411dp-h891dp-xhdpi")
class ViewEraHomeTest {
    @Test
    fun homeShowsItsTabsWithTheDealsFeedAndItsAd() {
        val session = ViewEraSignInTest.signIn()
        // the first tab, the now feed, lists the news headlines
        assertTrue("New rules for retirement accounts" in session.screenText())
        session.tab(2)
        session.command("wait", "2000")
        val home = session.screenText()
        assertTrue(home.toString(), listOf("Featured", "Nearby").all { it in home })
        // the ad, second in the feed, has no save button
        val feed = home.joinToString("\n").substringAfter("Lakeside Hotels").substringBefore("Riverside Diner")
        assertTrue(home.toString(), "Sunrise Travel Club" in feed && "(Save Sponsored" !in feed)
    }
}
