package com.dormevel.app.activity

import com.dormevel.app.AARPNowApplication
import com.dormevel.app.host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The View-era home's daily visit: the catalog's activity runs today, so a member signed up for rewards claims it and home shows its points. */
@RunWith(HostRunner::class)
@Config(application = AARPNowApplication::class)
class ViewEraDailyVisitTest {
    @Test
    fun anEnrolledMembersDailyVisitIsClaimed() {
        val session = ViewEraSignInTest.signIn("robin.fit@example.com", "Password6!")
        val home = session.screenText()
        assertTrue(home.toString(), "You earned 10 points for your daily visit." in home)
    }
}
