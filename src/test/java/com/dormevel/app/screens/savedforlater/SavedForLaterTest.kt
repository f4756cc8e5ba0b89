package com.dormevel.app.screens.savedforlater

import com.dormevel.app.host.HostRunner
import com.dormevel.app.screens.SignedInMemberTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Saved for later with the member's saved videos and offer: list all, videos only, unsave one. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SavedForLaterTest : SignedInMemberTest() {
    @Test
    fun listsTheSavedItemsFiltersVideosAndUnsavesOne() {
        session.command("open", "aarpnow://savedforlater")
        val all = screenWith("CHAIR YOGA")
        assertTrue(all, "3 Saved" in all && "ALL CATEGORIES" in all)
        session.command("tap", "Filter")
        session.command("tap", "Videos")
        session.command("tap", "Apply filters")
        val videos = screenWith("VIDEOS")
        assertTrue(videos, "2 Saved" in videos && "Setting up video calls" in videos)
        session.command("tap", "Save Filled Icon")
        val unsaved = screenWith("(Save Icon)")
        assertTrue(unsaved, "(Save Icon)" in unsaved)
    }
}
