package com.dormevel.app.screens.home

import org.junit.Assert.assertFalse
import org.junit.Test

/** The daily visit: a member signed up for rewards gets the points the server awarded, once a day, unless switched off. */
class DailyRewardsTest : MemberHomeTest() {
    @Test
    fun theDailyVisitSheetShowsTheAwardedPointsOnceADayUnlessSwitchedOff() {
        home(email = "robin.fit@example.com", password = "Password6!", closeSheet = false)
        seen("you earned 10 points for today’s visit", "Robin's point balance More rewards 10 points earned")
        run("tap Close sheet", "wait 2000", "tap Close sheet", "wait 1000", "tap My account icon", "wait 3000", "back", "wait 3000")
        val again = session.screenText().joinToString("\n")
        assertFalse(again, "today’s visit" in again || "Health connect" in again)
        run("tap My account icon", "wait 3000", "scroll to Daily rewards", "tap Daily rewards", "wait 1000")
        seen("(Daily rewards, Disabled switch")
        // signed in again: the switched-off sheet gives way to the next check at once
        run("scroll to Logout", "tap Logout", "wait 1000", "tap OK", "wait 5000", "tap Log in", "wait 1000", "tap Email address",
            "type robin.fit@example.com", "tap Password", "type Password6!", "tap Log in", "wait 8000")
        seen("Switch your sync to Health Connect")
    }

    private fun run(vararg lines: String) = lines.forEach { session.command(it.substringBefore(' '), it.substringAfter(' ', "")) }
}
