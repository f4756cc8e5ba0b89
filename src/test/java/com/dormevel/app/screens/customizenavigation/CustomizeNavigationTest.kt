package com.dormevel.app.screens.customizenavigation

import com.dormevel.app.host.HostRunner
import com.dormevel.app.screens.SignedInMemberTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Customising the bottom bar from the More hub: a tab removed, a tile added, two tabs swapped, kept when the app starts again. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomizeNavigationTest : SignedInMemberTest() {
    @Test
    fun removesAddsAndReordersTabsAndKeepsTheBarAcrossARestart() {
        session.command("open", "aarpnow://more")
        screenWith("Customize navigation")
        session.command("tap", "Customize navigation")
        // the first visit opens in edit mode, with its tour
        val bar = screenWith("(Done Icon)")
        assertTrue(bar, "Title: News" in bar && "Title: Benefits" in bar && "Title: Events" in bar)
        session.command("tap", "Title: News")
        session.command("tap", "Games")
        session.command("tap", "Done")
        session.command("action", "Move down on Title: Benefits")
        session.command("back")
        val more = screenWith("GAMES")
        assertTrue(more, "NEWS" !in more && more.indexOf("EVENTS") in 0 until more.indexOf("BENEFITS"))

        session.launch()
        val restarted = screenWith("GAMES")
        assertTrue(restarted, "NEWS" !in restarted && restarted.indexOf("EVENTS") in 0 until restarted.indexOf("BENEFITS"))
    }
}
