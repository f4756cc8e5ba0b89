package com.dormevel.app.activity

import com.dormevel.app.AARPNowApplication
import com.dormevel.app.R
import com.dormevel.app.host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Rewards home of a member signed up for rewards (its Google Fit start joined), and its tracker list. */
@RunWith(HostRunner::class)
@Config(application = AARPNowApplication::class)
class ViewEraRewardsTest {
    @Test
    fun rewardsHomeShowsThePointsAndTheTrackers() {
        val session = ViewEraSignInTest.signIn("robin.fit@example.com", "Password6!")
        listOf("tap 3", "wait 2000", "tap Rewards", "wait 3000").forEach { session.command(it.substringBefore(' '), it.substringAfter(' ')) }
        val home = session.screenText()
        assertTrue(home.toString(), listOf("10", "Earn", "Redeem", "Sync a fitness tracker").all { it in home })
        session.command("tap", "Sync a fitness tracker")
        session.command("wait", "2000")
        val trackers = session.screenText()
        assertTrue(trackers.toString(), listOf("Sync a tracker", "Google Fit", "Fitness Band", "Smart Watch").all { it in trackers })
        // without the Google Fit app, its row offers the app's store page
        session.command("tap", "Google Fit")
        assertTrue(ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<android.view.View>(R.id.google_play_btn) != null } == true)
    }
}
