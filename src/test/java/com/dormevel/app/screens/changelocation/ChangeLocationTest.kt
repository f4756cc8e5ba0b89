package com.dormevel.app.screens.changelocation

import com.dormevel.app.screens.benefits.SignedInBenefits
import org.junit.Assert.assertTrue
import org.junit.Test

class ChangeLocationTest : SignedInBenefits() {
    @Test
    fun aSearchedPlaceBecomesTheFeedLocation() {
        val found = run("tap Springfield, IL", "wait 2000", "type Austin", "enter", "wait 3000")
        assertTrue(found, "Title: Austin, T X" in found)
        val offers = run("tap Austin, T X", "wait 4000")
        assertTrue(offers, "Austin, TX (Near Me Icon)" in offers && Regex("Riverside Diner .* 0.2 miles[\\s\\S]*Bright Optical .* 0.3 miles").containsMatchIn(offers))
    }
}
