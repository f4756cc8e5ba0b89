package com.dormevel.app.activity

import com.dormevel.app.AARPNowApplication
import com.dormevel.app.R
import com.dormevel.app.host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Checking in to the event the member registered for (it starts minutes after the stand-in): too far from it, then at its place. */
@RunWith(HostRunner::class)
@Config(application = AARPNowApplication::class)
class ViewEraCheckInTest {
    @Test
    fun checkingInIsRefusedFarFromTheEventAndSucceedsAtItsPlace() {
        val session = ViewEraSignInTest.signIn()
        fun run(vararg steps: String) = steps.forEach { session.command(it.substringBefore(' '), it.substringAfter(' ')) }.let { session.screenText() }
        fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)
        val details = run("open aarpnow://myaarp/events", "wait 3000", "tap Morning Walking Club", "wait 3000", "scroll to Check in")
        assertTrue(details.toString(), "Check in" in details)
        val tooFar = run("tap Check in", "tap Allow", "tap Check in", "locate 39.799,-89.644", "wait 3000")
        assertTrue(tooFar.toString(), text(R.string.check_in_failed_too_far_title) in tooFar)
        // the success shows over the details, which it recreates below it
        val success = run("back", "wait 1000", "scroll to Check in", "tap Check in", "locate 43.041,-87.909", "wait 3000")
        assertTrue(success.toString(), text(R.string.check_in_success_title) in success)
        val checkedIn = run("tap Continue", "wait 1000", "scroll to You successfully checked in")
        assertTrue(checkedIn.toString(), checkedIn.any { it.startsWith("You successfully checked in to this event") })
    }
}
