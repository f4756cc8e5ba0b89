/*
 * Read-only state of the benefit search screen: result rows, search phase, filter categories and
 * count, query text, loading flags and an optional membership card.
 */
package com.dormevel.app.screens.benefits.search

import com.dormevel.app.screens.benefits.nearby.FilterCategory
import com.dormevel.app.screens.home.membershipcard.MembershipCardUi

/**
 * Every field has a default, so BenefitSearchStateUi() gives an empty, idle starting state.
 */
data class BenefitSearchStateUi(
    val benefitSearchUi: List<BenefitSearchItemUi> = emptyList(),
    val benefitSearch: BenefitsSearch? = null,
    val benefitsSearchCategories: List<FilterCategory> = emptyList(),
    val isLoading: Boolean = false,
    val selectedFilterCount: Int = 0,
    val query: String = "",
    val showIntermediateLoader: Boolean = false,
    val membershipCardUi: MembershipCardUi? = null,
    val isSearchInProgress: Boolean = false
)
