package com.dormevel.app.screens.news

import com.dormevel.app.host.HostRunner
import com.dormevel.app.screens.SignedInJobs
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The news tab, news search and reading articles, from the app's start. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsJobsTest : SignedInJobs() {
    @Test
    fun newsTabSearchThenReadSwipeSaveShareAndFollowALink() {
        val session = loggedIn()
        val tab = session.run("open aarpnow://news")
        assertTrue(tab, "News (News, screen)" in tab && "referrer=https://now.newsapp.example/content/news-now/news/for-you.now.html)" in tab)
        val fromTab = session.run("link https://www.portal.example/news/3", ms = 4000)
        assertTrue(fromTab, "(web page https://app.portal.example/content/portale/en/home/news/3.now.html)" in fromTab)

        val found = session.run("tap Back button", "tap Search Icon", "type money", "enter", ms = 4000)
        assertTrue(found, "2 Results" in found && "New rules for retirement accounts" in found && "How to spot a scam call" in found)
        val article = session.run("tap New rules for retirement accounts", ms = 4000)
        assertTrue(article, "(web page https://www.portal.example/news/1?EXP=aarp_now)" in article)
        val next = session.run("swipe left")
        assertTrue(next, "(web page https://www.portal.example/news/6?EXP=aarp_now)" in next)
        val saved = session.run("tap Save Icon")
        assertTrue(saved, "(Save Filled Icon)" in saved && "(Notice: Saved to your list)" in saved)
        val shared = session.run("tap Share Icon", ms = 500)
        assertTrue(shared, "leaves the app: android.intent.action.CHOOSER" in shared)
        val linked = session.run("link https://www.portal.example/health/walking", ms = 4000)
        assertTrue(linked, "(web page https://www.portal.example/health/walking?EXP=aarp_now)" in linked)
        val back = session.run("tap Back button")
        assertTrue(back, "(web page https://www.portal.example/news/6?EXP=aarp_now)" in back)
    }
}
