package com.dormevel.app.activity

import com.dormevel.app.AARPNowApplication
import com.dormevel.app.host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The View-era deals after sign-in: a deal's details page, saving and unsaving there (the toast that tells it closes after five seconds), My deals. */
@RunWith(HostRunner::class)
@Config(application = AARPNowApplication::class, qualifiers = "w411dp-h891dp-xhdpi")
class ViewEraDealsTest {
    @Test
    fun aDealIsSavedAndUnsavedOnItsDetailsPageAndMyDealsListsTheSavedOnes() {
        val session = ViewEraSignInTest.signIn()
        val run = { steps: String -> steps.split(";").forEach { session.command(it.substringBefore(' '), it.substringAfter(' ', "")) }; session.screenText() }
        val details = run("tap 2;tap Lakeside Hotels;wait 2000")
        assertTrue(details.toString(), listOf("Save 20% on hotel stays", "Unsave deal", "Find more locations").all { it in details })
        assertTrue("Save deal and redeem later" in run("tap Unsave deal;wait 5000"))
        assertTrue("Unsave deal" in run("back;scroll to Riverside Diner;tap Riverside Diner;wait 2000;tap Save deal and redeem later;wait 5000"))
        val saved = run("back;tap 3;wait 2000;tap My deals;wait 3000")
        assertTrue(saved.toString(), "Riverside Diner" in saved && "Lakeside Hotels" !in saved)
        assertTrue("You have no saved benefits yet." in run("tap Riverside Diner;wait 2000;tap Unsave deal;wait 5000;back;wait 1000"))
    }
}
