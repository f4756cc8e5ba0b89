package com.dormevel

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.dormevel.app.AARPApp
import com.dormevel.app.R
import com.dormevel.app.host.AppSession
import com.dormevel.app.host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The oldest start's TV tab: the stand-in's playlists and their videos with their thumbnails, a video's page and its player.
 */
@RunWith(HostRunner::class)
@Config(application = AARPApp::class, qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OldestTvTest {
    private val s = AppSession()

    /** Runs the line, then waits until the screen shows the text; the screen's text. */
    private fun then(line: String, shows: String): List<String> {
        s.command(line.substringBefore(' '), line.substringAfter(' '))
        repeat(10) { if (s.screenText().none { shows in it }) s.command("wait", "500") }
        return s.screenText().also { assertTrue(it.toString(), it.any { shows in it }) }
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The widths of the TV list's thumbnails: the stand-in's 1 px picture fits 95 px, the list's black placeholder is 10 px. */
    private fun thumbnailWidths(): List<Int> = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
        .flatMap { views(it.window.decorView) }.filter { it.id == R.id.tv_image }.mapNotNull { ((it as ImageView).drawable as? BitmapDrawable)?.bitmap?.width }

    @Test
    fun tvTabListsThePlaylistsAndAVideoPlaysOnlyOnline() {
        s.launch()
        then("wait 500", "Latest")
        val list = then("tap TV", "Budgeting basics")
        assertTrue(list.toString(), list.containsAll(listOf("Must watch", "Stretching at your desk", "Your life")))
        repeat(10) { if (thumbnailWidths().any { it != 95 }) s.command("wait", "500") }
        assertTrue(thumbnailWidths().toString(), thumbnailWidths().isNotEmpty() && thumbnailWidths().all { it == 95 })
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
