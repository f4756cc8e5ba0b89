package com.dormevel.app.screens.home

import org.junit.Test

/** A member who synced the tracker the app migrates from is offered the switch once the daily sheet closes. */
class HealthConnectMigrationTest : MemberHomeTest() {
    @Test
    fun theMigrationSheetOffersTheHelpPageAndTheSyncScreen() {
        home(email = "robin.fit@example.com", password = "Password6!")
        seen("Switch your sync to Health Connect", "Switch sync")
        session.command("tap", "Learn more")
        session.command("wait", "3000")
        seen("Sync your fitness tracker", "web page https://help.example/s/article/switch-fitness-tracker-sync")
    }
}
