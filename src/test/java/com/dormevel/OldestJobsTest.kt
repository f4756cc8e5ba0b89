package com.dormevel

import android.content.Intent
import android.widget.CheckBox
import com.dormevel.app.AARPApp
import com.dormevel.app.R
import com.dormevel.app.host.AppSession
import com.dormevel.app.host.AppStart
import com.dormevel.app.host.HostRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The oldest generation's jobs from its own starts (the splash, the launch screen), on the stand-in server's feeds. */
@RunWith(HostRunner::class)
@Config(application = AARPApp::class, qualifiers = "w411dp-h891dp-xhdpi")
class OldestJobsTest {
    private val session = AppSession()

    /** Runs the lines ("tap Popular"), then waits until the screen shows every text; the screen's text. */
    private fun on(vararg lines: String, shows: List<String>): List<String> {
        lines.forEach { session.command(it.substringBefore(' '), it.substringAfter(' ', "")) }
        repeat(20) {
            val screen = session.screenText()
            if (shows.all { text -> screen.any { text in it } }) return screen
            session.command("wait", "500")
        }
        return session.screenText().also { assertTrue("$shows not in $it", false) }
    }

    private fun start(start: AppStart = AppStart.OLDEST, vararg shows: String) = session.launch(start).let { on(shows = shows.toList()) }

    /** Whether the session's settings screen has its shake checkbox checked. */
    private fun AppSession.shakeChecked() = view<CheckBox>(R.id.setting_cbx).isChecked

    private fun openEnergyArticle(start: AppStart = AppStart.OLDEST) =
        start(start, ENERGY).let { on("tap $ENERGY", shows = listOf("By Tom Reyes")) }

    @Test
    fun offlineWithNothingCachedTheSplashShowsTheNoConnectionDialog() {
        session.command("network", "off")
        start(shows = arrayOf("No connection"))
    }

    @Test
    fun latestListsTheFeedsBillboardAndArticlesButNotItsVideo() {
        val screen = start(AppStart.OLDEST, "Walking for a longer life", ENERGY, "New rules for retirement accounts")
        assertFalse(screen.toString(), screen.any { "Watch:" in it })
    }

    @Test
    fun popularListsThePublishersArticlesOnly() {
        start(AppStart.OLDEST, "Popular")
        val screen = on("tap Popular", shows = listOf("New rules for retirement accounts", "Walking for a longer life"))
        assertFalse(screen.toString(), ENERGY in screen || "A recipe from another site" in screen)
    }

    @Test
    fun theLaunchScreensPopularTabListsThePopularArticles() {
        start(AppStart.OLDEST_ARTICLES, ENERGY, "Topics", "Popular")
        val screen = on("tap Popular", shows = listOf("Walking for a longer life"))
        assertFalse(screen.toString(), ENERGY in screen)
    }

    @Test
    fun aTopicListsItsFeedsArticles() {
        start(AppStart.OLDEST, "Topics")
        on("tap Topics", shows = listOf("HEALTH", "MONEY"))
        val screen = on("tap MONEY", shows = listOf(ENERGY, "New rules for retirement accounts"))
        assertFalse(screen.toString(), "Walking for a longer life" in screen)
    }

    @Test
    fun anArticlePagesToTheNextUpToTheLast() {
        openEnergyArticle()
        on("menu Next", shows = listOf("By Mia Chen"))
        val screen = on("menu Next", shows = listOf("By Mia Chen"))
        assertFalse(screen.toString(), "By Tom Reyes" in screen)
    }

    @Test
    fun anArticleIsSharedWithItsAddress() {
        openEnergyArticle()
        session.command("menu", "Share")
        val text = session.sent!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.endsWith("/legacy/articles/energy.html"))
    }

    @Test
    fun aClippedArticleIsInTheClippings() {
        openEnergyArticle(AppStart.OLDEST_ARTICLES)
        session.command("menu", "Clip")
        val screen = on("back", "tap Open navigation drawer", "tap Clippings", shows = listOf("LATEST", ENERGY))
        assertFalse(screen.toString(), "New rules for retirement accounts" in screen)
    }

    @Test
    fun settingsKeepTheShakeCheckboxAcrossARestart() {
        start(AppStart.OLDEST_ARTICLES, ENERGY)
        on("menu Settings", "tap $SHAKE", shows = listOf(SHAKE))
        assertTrue(session.shakeChecked())
        AppSession().apply { launch(AppStart.OLDEST_ARTICLES) }.also { restarted ->
            restarted.command("wait", "3000")
            restarted.command("menu", "Settings")
            assertTrue(restarted.screenText().toString(), SHAKE in restarted.screenText() && restarted.shakeChecked())
        }
    }

    @Test
    fun aboutShowsTheVersion() {
        start(AppStart.OLDEST_ARTICLES, ENERGY)
        on("menu About", shows = listOf("Version 3.32.1"))
    }

    private companion object {
        const val ENERGY = "Five ways to cut your energy bill"
        const val SHAKE = "Shake to show your membership card"
    }
}
