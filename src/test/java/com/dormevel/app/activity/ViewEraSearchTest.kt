package com.dormevel.app.activity

import com.dormevel.app.AARPNowApplication
import com.dormevel.app.host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.time.LocalDate

/** The View-era deals tab's header after sign-in: its location opens change location, its search box the deals search; the events search. */
@RunWith(HostRunner::class)
@Config(application = AARPNowApplication::class)
class ViewEraSearchTest {
    @Test
    fun theLocationHeaderChangesTheFeedsPlaceAndTheSearchBoxFindsDeals() {
        val session = ViewEraSignInTest.signIn()
        val run = { steps: String -> steps.split(";").forEach { session.command(it.substringBefore(' '), it.substringAfter(' ', "")) }; session.screenText() }
        assertTrue("Austin, TX" in run("tap 2;tap Springfield, IL;wait 2000;type Aus;wait 2000;tap Austin, TX;wait 3000"))
        assertTrue("No results" in run("tap Austin, TX;wait 2000;type zzz;wait 2000"))
        val found = run("back;wait 1000;tap Search deals;wait 2000;type Hot;wait 2000")
        assertTrue(found.toString(), "Lakeside Hotels" in found && "Riverside Diner" !in found)
        assertTrue("Try another search or browse the deal categories." in run("type qqqq;wait 2000"))
    }

    @Test
    fun twoTypedCharactersShowTheMatchingEvents() {
        val session = ViewEraSignInTest.signIn()
        listOf("tap ${LocalDate.now().dayOfMonth}", "wait 3000", "tap Search events", "wait 2000", "type Tr", "wait 2000", "scroll to Trivia Night Online")
            .forEach { session.command(it.substringBefore(' '), it.substringAfter(' ')) }
        assertTrue(session.screenText().toString(), "Trivia Night Online" in session.screenText())
    }
}
