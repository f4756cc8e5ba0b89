package com.dormevel.app.screens.benefits

import org.junit.Assert.assertTrue
import org.junit.Test

class SearchOffersTest : SignedInBenefits() {
    @Test
    fun searchFindsOffersByTheirWords() {
        val hearing = run("tap Search Icon", "wait 2000", "type hearing", "wait 3000")
        assertTrue(hearing, "1 Results for" in hearing && "Clear Hearing" in hearing && "Riverside Diner" !in hearing)
        val none = run("tap Clear", "type zzzz", "wait 3000")
        assertTrue(none, "No benefits match your search" in none && "Clear Hearing" !in none)
    }
}
