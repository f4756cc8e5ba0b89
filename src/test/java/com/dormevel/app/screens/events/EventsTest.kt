package com.dormevel.app.screens.events

import com.dormevel.app.host.HostRunner
import com.dormevel.app.screens.SignedInJobs
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The events jobs from the app's start, signed in as the stand-in member. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventsTest : SignedInJobs() {
    // One app start a process: the sign-in library takes its defaults once, so the jobs run in one session
    @Test
    fun browseEventsThenOpenOneAndSaveItForLater() {
        val session = signedIn()
        session.command("open", "aarpnow://events")
        session.command("wait", "3000")
        session.command("tap", "Close sheet")
        session.command("wait", "2000")
        val today = session.screenText().joinToString("\n")
        assertTrue(today, "Staying Active After 50" in today && "Smartphone Basics Workshop" !in today)
        session.command("tap", "This week")
        val week = session.screenText().joinToString("\n")
        assertTrue(week, "Smartphone Basics Workshop" in week && "Staying Active After 50" !in week)

        session.command("tap", "Today")
        session.command("tap", "Staying Active After 50")
        session.command("wait", "3000")
        val details = session.screenText().joinToString("\n")
        assertTrue(details, "Springfield Library" in details && "Register for event" in details && "Open in maps" in details)
        session.command("tap", "Save Icon")
        session.command("wait", "2000")
        val saved = session.screenText().joinToString("\n")
        assertTrue(saved, "EVENT SAVED" in saved && "(Save Filled Icon)" in saved)
    }
}
