package com.dormevel.app.screens.benefits

import org.junit.Assert.assertTrue
import org.junit.Test

class CategoryListsTest : SignedInBenefits() {
    @Test
    fun categoriesSubCategoriesAndTheNearbyList() {
        val travel = run("tap CATEGORIES", "wait 2000", "tap Travel", "wait 2000")
        assertTrue(travel, "Title: All Travel" in travel && "Title: Hotels" in travel && "Title: Car Rentals" in travel)
        val hotels = run("tap Hotels", "wait 3000")
        assertTrue(hotels, "1 hotels" in hotels && "Lakeside Hotels" in hotels && "Open Road Rentals" !in hotels)
        val list = run("back", "back", "wait 1000", "tap NEARBY", "wait 3000", "tap List", "wait 2000")
        assertTrue(list, Regex("Riverside Diner[\\s\\S]*Lincoln Cinema[\\s\\S]*Clear Hearing .* 0.3 miles").containsMatchIn(list))
    }
}
