package com.dormevel.app.screens.benefits

import org.junit.Assert.assertTrue
import org.junit.Test

class BrowseOffersTest : SignedInBenefits() {
    @Test
    fun allOffersNearestFirstThenNearbyFilteredByCategory() {
        // The list now opens with the "Benefits for you" recommendation (k15), so bring the third offer into view.
        val all = run("scroll to Clear Hearing")
        assertTrue(all, Regex("Riverside Diner .* 0.1 miles[\\s\\S]*Clear Hearing .* 0.3 miles").containsMatchIn(all))
        val nearby = run("tap NEARBY", "wait 3000", "tap Filter", "wait 1000")
        assertTrue(nearby, "(Restaurants, Unchecked" in nearby && "(Entertainment, Unchecked" in nearby)
        val entertainment = run("tap Entertainment", "tap Apply filters", "wait 2000")
        assertTrue(entertainment, "Lincoln Cinema" in entertainment && "Riverside Diner" !in entertainment)
    }
}
