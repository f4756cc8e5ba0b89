package com.dormevel

import com.dormevel.app.AARPApp
import com.dormevel.app.host.AppSession
import com.dormevel.app.host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The oldest start's TV tab: the stand-in's playlists and their videos, a video's page and its player.
 */
@RunWith(HostRunner::class)
@Config(application = AARPApp::class, qualifiers = "w411dp-h891dp-xhdpi")
class OldestTvTest {
    private val s = AppSession()

    /** Runs the line, then waits until the screen shows the text; the screen's text. */
    private fun then(line: String, shows: String): List<String> {
        s.command(line.substringBefore(' '), line.substringAfter(' '))
        repeat(10) { if (s.screenText().none { shows in it }) s.command("wait", "500") }
        return s.screenText().also { assertTrue(it.toString(), it.any { shows in it }) }
    }

    @Test
    fun tvTabListsThePlaylistsAndAVideoPlaysOnlyOnline() {
        s.launch()
        then("wait 500", "Latest")
        val list = then("tap TV", "Budgeting basics")
        assertTrue(list.toString(), list.containsAll(listOf("Must watch", "Stretching at your desk", "Your life")))
        s.command("network", "off")
        then("tap Budgeting basics", "Plan a monthly budget")
        then("tap Watch", "No connection")
        s.command("tap", "OK")
        s.command("back")
        s.command("network", "on")
        then("tap Budgeting basics", "Plan a monthly budget")
        s.command("tap", "Watch")
        s.command("wait", "500")
        assertTrue(s.screenText().toString(), s.screenText().none { "Plan a monthly budget" in it })
    }
}
