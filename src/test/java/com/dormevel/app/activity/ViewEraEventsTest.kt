package com.dormevel.app.activity

import com.dormevel.app.AARPNowApplication
import com.dormevel.app.host.AppSession
import com.dormevel.app.host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.time.LocalDate

/** The View-era events after sign-in: the categories and one category's events, an event's details, saving it, saved events. */
@RunWith(HostRunner::class)
@Config(application = AARPNowApplication::class, qualifiers = "w411dp-h891dp-xhdpi")
class ViewEraEventsTest {
    @Test
    fun categoriesDetailsAndSavedEvents() {
        val session = ViewEraSignInTest.signIn()
        fun run(vararg steps: String) = steps.forEach { session.command(it.substringBefore(' '), it.substringAfter(' ')) }.let { session.screenText() }
        val categories = run("tap ${LocalDate.now().dayOfMonth}", "wait 3000", "tap By category", "wait 2000")
        assertTrue(categories.toString(), listOf("Health", "Technology", "Money", "Fun & Games").all { it in categories })
        val funAndGames = run("tap Fun & Games", "wait 3000")
        assertTrue(funAndGames.toString(), "Trivia Night Online" in funAndGames && "Staying Active After 50" !in funAndGames)
        val details = run("back", "wait 1000", "tap By week", "wait 1000", "tap Staying Active After 50", "wait 3000")
        assertTrue(details.toString(), listOf("Springfield Library", "200 Library Lane", "Save event").all { it in details.joinToString() })
        val saved = run("tap Save event", "wait 2000", "back", "wait 500", "back", "wait 1000", "open aarpnow://myaarp/events", "wait 3000")
        assertTrue(saved.toString(), "Staying Active After 50" in saved && "Trivia Night Online" !in saved)
    }

    @Test
    fun registeringForAnEventShowsItsConfirmation() {
        val session = ViewEraSignInTest.signIn()
        listOf("tap ${LocalDate.now().dayOfMonth}", "wait 3000", "tap By category", "wait 2000", "tap Volunteering", "wait 3000",
            "tap Community Garden Day", "wait 3000", "scroll down", "scroll down", "tap Register", "wait 3000").forEach { session.command(it.substringBefore(' '), it.substringAfter(' ')) }
        // the registration page, once registered, gives way to the reservation with the member's check-in barcode
        if ("Event registration" in session.screenText()) listOf("back", "wait 3000").forEach { session.command(it.substringBefore(' '), it.substringAfter(' ')) }
        val registered = session.screenText()
        assertTrue(registered.toString(), listOf("Community Garden Day", "Show this barcode to check in").all { it in registered })
    }
}

/** The View-era events for a member whose profile gives no zip code: the list goes by the place of the device's location. */
@RunWith(HostRunner::class)
@Config(application = AARPNowApplication::class, qualifiers = "w411dp-h891dp-xhdpi")
class ViewEraEventsNearbyTest {
    @Test
    fun eventsNearTheDeviceForAMemberWithoutAZip() {
        val session = AppSession().apply { launch() }
        listOf("type drew.nozip@example.com", "tap Continue", "wait 2000", "tap Password", "type Password8!", "tap Log in", "wait 6000",
            "tap Continue", "wait 1000", "tap Allow", "wait 1000", "locate 39.80,-89.64", "tap Not now", "wait 3000",
            "tap ${LocalDate.now().dayOfMonth}", "wait 3000").forEach { session.command(it.substringBefore(' '), it.substringAfter(' ')) }
        assertTrue(session.screenText().toString(), "Staying Active After 50" in session.screenText())
    }
}
