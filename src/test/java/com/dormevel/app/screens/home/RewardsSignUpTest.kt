package com.dormevel.app.screens.home

import org.junit.Test

/** Rewards sign-up: terms first, then the tracker offer, the rewards page and the points at home. */
class RewardsSignUpTest : MemberHomeTest() {
    @Test
    fun signingUpForRewardsNeedsTheTermsThenShowsThePointsAtHome() {
        home()
        session.command("tap", "Sign up for rewards")
        session.command("wait", "3000")
        session.command("tap", "Get started")
        session.command("wait", "3000")
        session.command("tap", "Sign up")
        seen("Almost there", "checkbox off")
        session.command("tap", "checkbox off")
        session.command("tap", "Sign up")
        session.command("wait", "6000")
        seen("Connect a fitness tracker")
        session.command("tap", "Not now")
        session.command("wait", "3000")
        seen("signed up for rewards", "web page", "mobilerewards")
        session.command("back")
        session.command("wait", "3000")
        seen("Pat's point balance", "10 points earned")
    }
}
