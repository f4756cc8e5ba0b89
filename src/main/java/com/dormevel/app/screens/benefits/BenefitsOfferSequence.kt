/*
 * Slices lists of recommended benefits into index windows. Each helper calls filterElements with
 * inclusive, zero-based bounds from BenefitsConstants.Element, so a shorter list just yields fewer
 * items.
 */
package com.dormevel.app.screens.benefits

import com.dormevel.app.data.benefits.model.RecommendedBenefitsDetails
import com.dormevel.app.screens.benefits.BenefitsConstants.Element.FIFTH_ELEMENT
import com.dormevel.app.screens.benefits.BenefitsConstants.Element.FIRST_ELEMENT
import com.dormevel.app.screens.benefits.BenefitsConstants.Element.FOURTH_ELEMENT
import com.dormevel.app.screens.benefits.BenefitsConstants.Element.SIXTH_ELEMENT
import com.dormevel.app.screens.benefits.BenefitsConstants.Element.TENTH_ELEMENT

/**
 * Keeps items whose index lies in startRange..endRange inclusive; bounds past the list's end or
 * inverted bounds give a shorter or empty list rather than throwing.
 */
fun <T> List<T>.filterElements(startRange: Int, endRange: Int): List<T> {
    return this.withIndex().filter { (index, _) ->
        index in startRange..endRange
    }.map { (_, value) ->
        value
    }
}

/**
 * Indexes 0 to 3: at most the first four items.
 */
fun List<RecommendedBenefitsDetails>.benefitsForYouList(): List<RecommendedBenefitsDetails> {
    return this.filterElements(
        FIRST_ELEMENT,
        FOURTH_ELEMENT
    )
}

/**
 * Indexes 0 to 5: at most the first six items.
 */
fun List<RecommendedBenefitsDetails>.sixBenefitsForYouList(): List<RecommendedBenefitsDetails> {
    return this.filterElements(
        FIRST_ELEMENT,
        SIXTH_ELEMENT
    )
}

/**
 * Indexes 0 to 4: at most the first five items.
 */
fun List<RecommendedBenefitsDetails>.lessThanFiveBenefitsForYouList(): List<RecommendedBenefitsDetails> {
    return this.filterElements(
        FIRST_ELEMENT,
        FIFTH_ELEMENT
    )
}

/**
 * Indexes 4 to 9: up to six items right after the four from benefitsForYouList; a list of four or
 * fewer gives an empty result.
 */
fun List<RecommendedBenefitsDetails>.moreBenefitsForYouList(): List<RecommendedBenefitsDetails> {
    return this.filterElements(
        FIFTH_ELEMENT,
        TENTH_ELEMENT
    )
}
