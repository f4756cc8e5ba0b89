package com.dormevel.app.screens.globalsearch

import com.dormevel.app.host.HostRunner
import com.dormevel.app.screens.SignedInMemberTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Global search from the home screen: a suggestion, the results of a tab, then the search among the recent ones; an event result shows its type. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GlobalSearchTest : SignedInMemberTest() {
    @Test
    fun suggestsSearchesShowsATabsResultsAndKeepsTheQueryAmongRecentSearches() {
        session.command("open", "aarpnow://myaarp")
        screenWith("Search")
        session.command("tap", "Search")
        session.command("type", "hotel")
        val suggested = screenWith("save 20% on hotel stays")
        assertTrue(suggested, "save 20% on hotel stays" in suggested)
        session.command("enter")
        session.command("tap", "Benefits")
        // The count can show before the result's row does: wait for the row.
        val benefits = screenWith("Members save 20% at participating hotels.")
        assertTrue(benefits, "1 Result" in benefits && "Members save 20% at participating hotels." in benefits)
        session.command("tap", "Back button")
        session.command("tap", "Search")
        val recent = screenWith("Recent searches")
        assertTrue(recent, "hotel" in recent)
        session.command("type", "workshop")
        session.command("enter")
        session.command("tap", "Events")
        val events = screenWith("Smartphone Basics Workshop")
        assertTrue(events, "EVENT TYPE ONLINE" in events)
    }
}
