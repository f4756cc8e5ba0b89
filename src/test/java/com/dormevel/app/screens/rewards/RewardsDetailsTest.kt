package com.dormevel.app.screens.rewards

import com.dormevel.app.screens.home.MemberHomeTest
import org.junit.Test

/** The rewards card at home opens the member's rewards page, signed in through a one-time web session token. */
class RewardsDetailsTest : MemberHomeTest() {
    @Test
    fun theRewardsCardOpensTheSignedInRewardsPage() {
        home("tap Close sheet", "wait 1000", email = "robin.fit@example.com", password = "Password6!")
        session.command("tap", "Robin's point balance")
        session.command("wait", "4000")
        seen("Rewards (Rewards, screen)", "applications/user/mAuth?otp=web", "referrer=https://www.membership.example/mobilerewards")
    }
}
