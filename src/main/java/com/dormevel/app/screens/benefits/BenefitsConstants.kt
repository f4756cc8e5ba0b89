/*
 * Collects shared constants for the benefits screens: request values, layout sizes, zero-based
 * list positions and counts.
 */
package com.dormevel.app.screens.benefits

import androidx.compose.ui.unit.dp

object BenefitsConstants {
    const val NO_OF_RESULTS = 500
    const val DEFAULT_LAT_LANG = 0.0
    const val BEYOND_BOUNDS_PAGE_COUNT = 2
    /**
     * The limit and radius are kept as strings, unlike the numeric constants above.
     */
    const val BENEFITS_LOCATION_LIMIT = "1"
    const val DEFAULT_BENEFITS_OFFERS_RADIUS = "25"

    val CARD_HEIGHT = 300.dp
    val PAGE_CONTROL_WIDTH = 72.dp
    const val TAB = "BenefitOffers"
    const val DECIMAL_COUNT = 2
    const val DISCOUNT = "discount"

    /**
     * Values are zero-based indexes, so FOURTH_ELEMENT is 3; filterElements uses them as inclusive
     * bounds.
     */
    object Element {
        const val FIRST_ELEMENT = 0
        const val FOURTH_ELEMENT = 3
        const val SIXTH_ELEMENT = 5
        const val FIFTH_ELEMENT = 4
        const val SEVENTH_ELEMENT = 6
        const val TENTH_ELEMENT = 9
    }

    /**
     * EIGHT is a String while ONE is an Int.
     */
    object Count {
        const val EIGHT = "8"
        const val ONE = 1
    }
}
