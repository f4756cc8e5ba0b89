package com.dormevel.app.activity

import com.dormevel.app.AARPNowApplication
import com.dormevel.app.host.AppSession
import com.dormevel.app.activity.ViewEraSignInTest.Companion.tab
import com.dormevel.app.host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** Settings (by My account's settings link): notification preferences, the profile behind the password, its additional member, and renewal for an expired member (automatic renewal once its terms are agreed). */
@RunWith(HostRunner::class)
@Config(application = AARPNowApplication::class, qualifiers = "w411dp-h891dp-xhdpi")
class ViewEraProfileTest {
    private fun AppSession.run(vararg steps: String) = steps.forEach { command(it.substringBefore(' '), it.substringAfter(' ', "")) }

    // the expired member: the tests of this class share the app's process, so each signs in as the same member
    private fun signIn() = ViewEraSignInTest.signIn("alex.expired@example.com", "Password3!")

    private fun profile(session: AppSession, password: String, first: Boolean = true) = session.apply {
        if (first) { tab(3); run("wait 2000", "open aarpnow://myaarp/settings", "wait 2000") }
        run("tap Profile", "wait 1000", "type $password", "tap Confirm", "wait 4000")
    }

    @Test
    fun theProfileAddsAnAdditionalMember() {
        val session = signIn().apply { tab(3); run("wait 2000", "open aarpnow://myaarp/settings", "wait 2000", "tap Notifications", "wait 2000") }
        assertTrue(session.screenText().toString(), "Saved deals" in session.screenText())
        profile(session.apply { run("back", "wait 1000") }, "wrong", first = false)
        assertTrue(session.screenText().toString(), "That password doesn't match this email. Please try again." in session.screenText())
        session.run("tap Cancel", "wait 500")
        profile(session, "Password3!", first = false).run("tap Additional member", "wait 1000", "tap First name", "type Jordan", "tap Last name", "type Rivera",
            "tap Email", "type jordan.rivera", "tap Date of birth", "tap OK", "tap Submit", "wait 1000")
        assertTrue(session.screenText().toString(), "Please enter a valid email address." in session.screenText())
        session.run("tap Email", "type @example.com", "tap Submit", "wait 3000")
        val profile = session.screenText()
        assertTrue(profile.toString(), listOf("Profile", "Alex Moreno", "Jordan Rivera", "[field : alex.expired@example.com]").all { it in profile })
    }

    @Test
    fun renewalListsTheTermsAndTakesNoPayment() {
        val session = profile(signIn(), "Password3!")
        session.run("tap Renew membership", "wait 3000")
        val terms = session.screenText().joinToString("\n")
        assertTrue(terms, listOf("1-year membership", "3-year membership", "Save 21%").all { it in terms })
        // the expiry picker opens on the second tap of its field (the first focuses it), and its Set fills in the month and year
        session.run("tap 3-year membership", "tap Continue", "wait 2000", "tap Expiration date (MM/YY)", "tap Expiration date (MM/YY)", "tap Set")
        val today = java.time.LocalDate.now()
        assertTrue(session.screenText().toString(), "[field Expiration date (MM/YY): ${today.monthValue}/${today.year}]" in session.screenText())
        session.run("scroll to Renew now", "tap Renew now", "wait 3000", "scroll up")
        assertTrue(session.screenText().toString(), "The payment was declined: no payment was taken." in session.screenText())
    }

    @Test
    fun automaticRenewalSendsNothingUntilItsTermsAreAgreed() {
        val session = profile(signIn(), "Password3!")
        session.run("tap Renew membership", "wait 3000", "tap Save 25%", "tap Continue", "wait 2000", "scroll to Renew now")
        // Renew now is disabled until the agreement box is checked: the tap is refused and nothing is sent
        val out = ByteArrayOutputStream()
        val console = System.out
        System.setOut(PrintStream(out, true))
        try { session.run("tap Renew now", "wait 3000", "scroll up") } finally { System.setOut(console) }
        assertTrue(out.toString(), "disabled: Renew now" in out.toString())
        assertTrue(session.screenText().toString(), "The payment was declined: no payment was taken." !in session.screenText())
        session.run("scroll to Renew now", "tap checkbox off", "tap Renew now", "wait 3000", "scroll up")
        assertTrue(session.screenText().toString(), "The payment was declined: no payment was taken." in session.screenText())
    }
}
