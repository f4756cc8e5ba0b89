package com.dormevel.app.screens.home

import org.junit.Test

/** The home feed: recommendations, news, videos, games and advocacy from the content service. */
class HomeFeedTest : MemberHomeTest() {
    @Test
    fun theFeedShowsRecommendationsNewsVideosGamesAndAdvocacy() {
        home()
        seen("Try the daily crossword", "Top Stories", "Five ways to sleep better")
        session.command("scroll", "to Recommended for you")
        seen("Staying Active After 50", "Save on hotel stays")
        session.command("scroll", "down")
        seen("Walking for better health", "Videos")
        session.command("scroll", "to Play a game")
        seen("Daily Crossword", "Word Search")
        session.command("scroll", "to Speak Up")
        seen("Protecting Social Security")
    }
}
