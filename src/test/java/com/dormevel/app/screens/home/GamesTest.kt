package com.dormevel.app.screens.home

import org.junit.Test

/** Games: a home game opens the game detail activity, the More tile the games web tab. */
class GamesTest : MemberHomeTest() {
    @Test
    fun aHomeGameOpensItsPageAndTheMoreTileTheGamesTab() {
        home()
        session.command("scroll", "to Daily Crossword")
        session.command("tap", "Daily Crossword")
        session.command("wait", "3000")
        seen("web page https://www.portal.example/games/crossword")
        session.command("back")
        session.command("tap", "MORE AARP")
        session.command("wait", "2000")
        session.command("tap", "Games")
        session.command("wait", "3000")
        seen("Games (Games, screen)", "web page https://www.portal.example/games?")
    }
}
