package com.dormevel.app.activity

import com.dormevel.app.AARPNowApplication
import com.dormevel.app.R
import com.dormevel.app.activity.ViewEraSignInTest.Companion.tab
import com.dormevel.app.host.HostRunner
import com.google.android.gms.fitness.data.DataType
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Rewards home of a member signed up for rewards (its Google Fit start joined), its tracker list, and the Google Fit tracker removed. */
@RunWith(HostRunner::class)
@Config(application = AARPNowApplication::class, qualifiers = "w411dp-h891dp-xhdpi")
class ViewEraRewardsTest {
    @Test
    fun rewardsHomeShowsThePointsAndTheTrackers() {
        // this device subscribed to the member's Google Fit steps before (the aggregator keeps them), so Google Fit stays synced
        RuntimeEnvironment.getApplication().getSharedPreferences("fit.prefs", 0).edit().putStringSet("aggregate", setOf(DataType.TYPE_STEP_COUNT_DELTA.name)).commit()
        val session = ViewEraSignInTest.signIn("robin.fit@example.com", "Password6!")
        val run = { steps: String -> steps.split(", ").forEach { session.command(it.substringBefore(' '), it.substringAfter(' ', "")) }; session.screenText() }
        session.tab(3)
        val home = run("wait 2000, tap Rewards, wait 3000")
        assertTrue(home.toString(), listOf("10", "Earn", "Redeem", "Google Fit synced").all { it in home })
        val tracker = run("tap Google Fit synced, wait 1000")
        assertTrue(tracker.toString(), "Currently tracking with Google Fit" in tracker)
        val removed = run("tap Remove this tracker, wait 1000, tap Yes, wait 3000, back, wait 1000, tap Rewards, wait 2000")
        assertTrue(removed.toString(), "Sync a fitness tracker" in removed)
        val trackers = run("tap Sync a fitness tracker, wait 2000")
        assertTrue(trackers.toString(), listOf("Sync a tracker", "Google Fit", "Fitness Band", "Smart Watch").all { it in trackers })
        // without the Google Fit app, its row offers the app's store page
        session.command("tap", "Google Fit")
        assertTrue(ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<android.view.View>(R.id.google_play_btn) != null } == true)
    }
}

/** A web tracker's sign-in: the app leaves itself for the browser, whose redirect brings it back (home refreshes the rewards account on return); the rewards home then lists that tracker. */
@RunWith(HostRunner::class)
@Config(application = AARPNowApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewEraWebTrackerTest {
    @Test
    fun aWebTrackerSignedInInTheBrowserIsListedOnTheRewardsHome() {
        val session = ViewEraSignInTest.signIn("robin.fit@example.com", "Password6!")
        val run = { steps: String -> steps.split(", ").forEach { session.command(it.substringBefore(' '), it.substringAfter(' ', "")) }; session.screenText() }
        run("open aarpnow://fitnesstracker, wait 3000, tap Fitness Band, wait 1000")
        assertTrue(session.sent?.dataString.toString(), session.sent?.data?.getQueryParameter("type") == "fitbit")
        run("open, wait 4000")
        session.tab(3)
        val home = run("wait 2000, tap Rewards, wait 3000")
        assertTrue(home.toString(), "Fitness Band synced" in home)
    }
}
