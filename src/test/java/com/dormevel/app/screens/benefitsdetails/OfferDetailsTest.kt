package com.dormevel.app.screens.benefitsdetails

import com.dormevel.app.screens.benefits.SignedInBenefits
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream

class OfferDetailsTest : SignedInBenefits() {
    /** What the host prints while running [line]: where a tap leaves the app for. */
    private fun printed(line: String): String {
        val out = System.out
        val buffer = ByteArrayOutputStream()
        System.setOut(PrintStream(buffer, true))
        try { run(line) } finally { System.setOut(out) }
        return buffer.toString()
    }

    @Test
    fun anOfferShowsItsPlaceCallsSharesAndShowsTheMemberCard() {
        val details = run("tap Riverside Diner", "wait 3000")
        assertTrue(details, "10% off at Riverside Diner" in details && "Questions? Call 2175550101" in details)
        val place = run("scroll down")
        assertTrue(place, "Riverside Diner Downtown\n12 River Road\nSpringfield, IL 62701" in place)
        val dial = printed("tap 2175550101")
        assertTrue(dial, "android.intent.action.DIAL tel:2175550101" in dial)
        val share = printed("tap Share Icon")
        assertTrue(share, "android.intent.action.CHOOSER" in share)
        val card = run("scroll up", "tap Show my card", "wait 2000")
        assertTrue(card, "Pat Rivera (Name: Pat Rivera)" in card && "membership active" in card)
    }
}
