package com.dormevel.app.screens.home

import org.junit.Assert.assertTrue
import org.junit.Test

/** A More tile made a bottom web tab from its home card, in place of a default tab. */
class BottomWebTabTest : MemberHomeTest() {
    @Test
    fun theGamesCardPutsAGamesWebTabInPlaceOfNews() {
        home()
        session.command("scroll", "to Games in your navigation bar")
        session.command("tap", "Games in your navigation bar")
        session.command("wait", "2000")
        session.command("tap", "Done")
        seen("Add Games to your navigation bar", "News")
        session.command("tap", "Delete")
        session.command("tap", "Remove News")
        session.command("tap", "Done")
        session.command("wait", "2000")
        seen("Games added to your navigation bar", "GAMES")
        assertTrue(session.screenText().toString(), "NEWS" !in session.screenText())
        session.command("tap", "GAMES")
        session.command("wait", "3000")
        seen("Games (Games, screen)", "web page https://www.portal.example/games?")
    }
}
