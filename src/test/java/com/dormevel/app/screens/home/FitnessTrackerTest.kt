package com.dormevel.app.screens.home

import org.junit.Test

/** A wearable tracker connected through its sign-in page, synced to the rewards profile, then removed. */
class FitnessTrackerTest : MemberHomeTest() {
    @Test
    fun aConnectedBandSyncsAndIsRemoved() {
        home()
        for (line in listOf("tap Sign up for rewards", "wait 3000", "tap Get started", "wait 3000", "tap checkbox off",
            "tap Sign up", "wait 6000", "tap Not now", "wait 3000", "open aarpnow://fitnesstracker", "wait 4000")
        ) session.command(line.substringBefore(' '), line.substringAfter(' ', ""))
        seen("Fitness Band", "Smart Watch")
        session.command("tap", "Fitness Band")
        session.command("open")
        // the sync's message shows for a few seconds from the stand-in's answer, which comes sooner or later
        for (step in 1..20) if ("Synced with Fitness Band" !in session.screenText().joinToString("\n")) session.command("wait", "500")
        seen("Fitness Band is synced", "Synced with Fitness Band")
        session.command("tap", "Fitness Band")
        session.command("wait", "2000")
        session.command("tap", "Remove this tracker")
        session.command("tap", "Yes")
        session.command("wait", "4000")
        seen("OR USE YOUR FITNESS TRACKER", "Fitness Band (Chevron Right Icon)")
    }
}
