package com.dormevel.app.screens.myaccount

import com.dormevel.app.host.HostRunner
import com.dormevel.app.screens.SignedInMemberTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** My account's actions: the card, the biometric switch behind the password, a saved benefit's reminder, delete account. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyAccountActionsTest : SignedInMemberTest() {
    private fun biometricsWith(password: String): String {
        session.command("tap", "Log in with biometrics")
        session.command("tap", "Password")
        session.command("type", password)
        session.command("tap", "Confirm")
        session.command("wait", "3000")
        return session.screenText().joinToString("\n")
    }

    @Test
    fun cardBiometricsReminderAndDeleteAccount() {
        // Onboarding: biometrics not now, notifications allowed (a saved benefit's reminder needs them)
        for (step in listOf("Continue", "Not now", "Continue", "Allow")) {
            session.command("tap", step)
            session.command("wait", "1500")
        }
        session.command("open", "aarpnow://myaccount")
        screenWith("Account details")
        session.command("tap", "Membership Card Icon")
        val card = screenWith("Pat Rivera")
        assertTrue(card, "(Valid through Mar 2027, membership active)" in card)
        session.command("back")

        // Confirming with no password stays on My account with the switch off
        session.command("tap", "Log in with biometrics")
        session.command("tap", "Confirm")
        session.command("wait", "3000")
        val empty = session.screenText().joinToString("\n")
        assertTrue(empty, "(Log in with biometrics, Disabled switch)" in empty)
        assertTrue(biometricsWith("Wrong123!").contains("(Log in with biometrics, Disabled switch)"))
        assertTrue(biometricsWith("Password1!").contains("(Log in with biometrics, Enabled switch)"))

        session.command("scroll", "to Saved benefits")
        session.command("tap", "Saved benefits")
        screenWith("Members save 20%")
        session.command("tap", "Not now")
        session.command("tap", "Disabled switch")
        session.command("tap", "Allow")
        session.command("back")
        session.command("tap", "Saved benefits")
        val reminder = screenWith("Members save 20%")
        assertTrue(reminder, "(, Enabled switch\nMembers save 20%" in reminder)
        session.command("tap", "Back button")

        session.command("scroll", "to Delete my account")
        session.command("tap", "Delete my account")
        val delete = screenWith("Reach us by phone")
        assertTrue(delete, "1-800-555-0199" in delete)
    }
}
