package com.dormevel.app.activity

import com.dormevel.app.AARPNowApplication
import com.dormevel.app.host.AppSession
import com.dormevel.app.host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The intro's email lookup: an unknown email gets the not-found prompt, whose Register opens the form that makes the account. */
@RunWith(HostRunner::class)
@Config(application = AARPNowApplication::class)
class ViewEraRegistrationTest {
    @Test
    fun anUnknownEmailRegistersFromTheNotFoundPrompt() {
        val session = AppSession().apply { launch() }
        listOf("type" to "nobody.known@example.com", "tap" to "Continue", "wait" to "2000").forEach { (cmd, arg) -> session.command(cmd, arg) }
        val prompt = session.screenText()
        assertTrue(prompt.toString(), "We could not find an account for nobody.known@example.com." in prompt && "Register" in prompt)
        session.command("tap", "Register")
        session.command("wait", "2000")
        assertTrue(session.screenText().toString(), "[field Email: nobody.known@example.com]" in session.screenText())
        // each field scrolled into sight first; the birth date is the picker's own
        listOf("First name" to "Nora", "Last name" to "Body", "Password" to "Secret12!", "ZIP code" to "62701").forEach { (field, text) ->
            listOf("scroll" to "to $field", "tap" to field, "type" to text).forEach { (cmd, arg) -> session.command(cmd, arg) }
        }
        listOf("scroll" to "to MM/DD/YYYY", "tap" to "MM/DD/YYYY", "tap" to "OK", "scroll" to "to Continue", "tap" to "Continue", "wait" to "6000")
            .forEach { (cmd, arg) -> session.command(cmd, arg) }
        // the account is made and signed in: a registered guest goes on to the membership terms
        assertTrue(session.screenText().toString(), "Select your membership term" in session.screenText())
    }
}
