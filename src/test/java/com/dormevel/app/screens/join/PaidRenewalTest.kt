package com.dormevel.app.screens.join

import com.dormevel.app.host.HostRunner
import com.dormevel.app.screens.SignedInMemberTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * A renewal the test pays for (its own call sets the billing stand-in paid and the server to take its purchase
 * token): Play's purchase screen, the enrolment, and the confirmation with the term bought and the server's new expiry.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaidRenewalTest : SignedInMemberTest() {
    @Test
    fun aPaidRenewalEndsInTheConfirmation() {
        session.pay(server)
        session.command("open", "aarpnow://join")
        screenWith("Renew now")
        session.command("wait", "2000")
        session.command("tap", "3 Years")
        session.command("tap", "Renew now")
        val expiry = maxOf(LocalDate.of(2027, 3, 31), LocalDate.now()).plusYears(3).format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US))
        val done = screenWith("EXPIRATION DATE")
        assertTrue(done, "Welcome back, Pat" in done && "$60 - " in done && "3 Years" in done && "EXPIRATION DATE\n$expiry" in done)
    }
}
