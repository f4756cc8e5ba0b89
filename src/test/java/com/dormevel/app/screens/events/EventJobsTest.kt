package com.dormevel.app.screens.events

import com.dormevel.app.host.HostRunner
import com.dormevel.app.screens.SignedInJobs
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Searching events and what an event's page leads to, from the app's start. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventJobsTest : SignedInJobs() {
    @Test
    fun searchEventsThenRegisterVisitAndMapAnEvent() {
        val session = signedIn()
        session.run("open aarpnow://events", "wait 3000", "tap Close sheet")
        val found = session.run("tap ic_search", "type workshop", "enter")
        assertTrue(found, "Smartphone Basics Workshop" in found && "1 Results for" in found)
        val none = session.run("tap Clear search", "type yoga", "enter")
        assertTrue(none, "No events match your search" in none)

        val details = session.run("open aarpnow://events/event/EC3001")
        assertTrue(details, "Staying Active After 50" in details && "Springfield Library" in details)
        val register = session.run("tap Register for event")
        assertTrue(register, "(web page https://events.portal.example/register/evt-3001)" in register)
        val website = session.run("back", "tap Visit website")
        assertTrue(website, "leaves the app: android.intent.action.VIEW https://events.portal.example/evt-3001" in website)
        val map = session.run("tap Open in maps")
        assertTrue(map, "200 Library Lane" in map && "(Open Maps Icon)" in map)
        val maps = session.run("tap Open in maps", ms = 500)
        assertTrue(maps, "leaves the app: android.intent.action.VIEW https://www.google.com/maps?q=39.799,-89.644" in maps)
    }
}
