package com.dormevel.app.screens.benefits

import org.junit.Assert.assertTrue
import org.junit.Test

class CategoryListsTest : SignedInBenefits() {
    @Test
    fun categoriesSubCategoriesAndTheNearbyList() {
        val travel = run("tap CATEGORIES", "wait 2000", "tap Travel", "wait 2000")
        assertTrue(travel, "Title: All Travel" in travel && "Title: Hotels" in travel && "Title: Car Rentals" in travel)
        run("tap Hotels")
        // The count can show before the row does: wait for the row.
        val hotels = screenWith("Lakeside Hotels")
        assertTrue(hotels, "1 hotels" in hotels && "Lakeside Hotels" in hotels && "Open Road Rentals" !in hotels)
        val list = run("back", "back", "wait 1000", "tap NEARBY", "wait 3000", "tap List", "wait 2000")
        assertTrue(list, Regex("Riverside Diner[\\s\\S]*Lincoln Cinema[\\s\\S]*Clear Hearing .* 0.3 miles").containsMatchIn(list))
    }

    private fun screenWith(text: String): String {
        repeat(10) { if (text !in run()) run("wait 1000") }
        return run()
    }
}
