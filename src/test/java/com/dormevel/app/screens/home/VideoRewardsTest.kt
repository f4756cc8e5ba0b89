package com.dormevel.app.screens.home

import org.junit.Assert.assertFalse
import org.junit.Test

/** A video watched through earns its points once a day: the bonus sheet, then nothing more that day. */
class VideoRewardsTest : MemberHomeTest() {
    @Test
    fun aWatchedVideoShowsTheBonusSheetOnceADay() {
        home("tap Close sheet", "wait 1000", email = "robin.fit@example.com", password = "Password6!")
        for (line in listOf("scroll to Chair yoga", "tap Chair yoga in ten minutes", "wait 2000", "back", "wait 4000"))
            session.command(line.substringBefore(' '), line.substringAfter(' ', ""))
        seen("you earned 10 points for watching.")
        for (line in listOf("tap Close sheet", "wait 1000", "tap Chair yoga in ten minutes", "wait 2000", "back", "wait 4000"))
            session.command(line.substringBefore(' '), line.substringAfter(' ', ""))
        val screen = session.screenText().joinToString("\n")
        assertFalse(screen, "for watching" in screen)
    }
}
