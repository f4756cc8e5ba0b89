package com.dormevel

import com.dormevel.app.AARPApp
import com.dormevel.app.host.AppSession
import com.dormevel.app.host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The oldest start's TV tab: the stand-in's playlists and their videos, a video's page and its player. */
@RunWith(HostRunner::class)
@Config(application = AARPApp::class, qualifiers = "w411dp-h891dp-xhdpi")
class OldestTvTest {
    @Test
    fun tvTabListsThePlaylistsAndAVideoPlaysOnlyOnline() {
        val s = AppSession().apply { launch() }
        repeat(10) { if ("TV" !in s.screenText()) s.command("wait", "500") }
        s.command("tap", "TV")
        s.command("wait", "1500")
        val list = s.screenText()
        assertTrue(list.toString(), listOf("Must watch", "Stretching at your desk", "Your life", "Budgeting basics").all { it in list })
        s.command("network", "off")
        s.command("tap", "Budgeting basics")
        assertTrue(s.screenText().toString(), "Plan a monthly budget" in s.screenText())
        s.command("tap", "Watch")
        assertTrue(s.screenText().toString(), "Alert no connection" in s.screenText())
        s.command("tap", "OK")
        s.command("back")
        s.command("network", "on")
        s.command("tap", "Budgeting basics")
        s.command("tap", "Watch")
        assertTrue(s.screenText().toString(), s.screenText().none { "Budget" in it })
    }
}
