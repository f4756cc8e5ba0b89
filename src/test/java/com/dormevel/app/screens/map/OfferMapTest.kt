package com.dormevel.app.screens.map

import com.dormevel.app.screens.benefits.SignedInBenefits
import org.junit.Assert.assertTrue
import org.junit.Test

class OfferMapTest : SignedInBenefits() {
    @Test
    fun theOffersMapShowsItsPlace() {
        val map = run("tap Lincoln Cinema", "wait 3000", "tap Map showing", "wait 3000")
        assertTrue(map, "Lincoln Cinema (Lincoln Cinema, screen)" in map && "300 Adams Street\nSpringfield, IL 62701\n2175550106" in map)
    }
}
