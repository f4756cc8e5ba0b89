/*
 * Holds one immutable snapshot of the benefit search screen, with results, page state, filter
 * categories, loading flags, queries and an optional membership card; the defaults give an idle,
 * empty screen.
 */
package com.dormevel.app.screens.benefits.search

import com.dormevel.app.data.benefits.OfferUi
import com.dormevel.app.screens.benefits.nearby.FilterCategory
import com.dormevel.app.screens.home.membershipcard.MembershipCardUi

/**
 * Example: if All Categories, Dining and Travel are all checked, selectedFilterCount is 2. It is
 * computed again on each read and is not stored.
 */
data class BenefitSearchUiState(
    val searchResultCards: List<OfferUi> = listOf(),
    val benefitSearchPageState: BenefitSearchPageState = BenefitSearchPageState.EmptyState,
    val benefitsSearchCategories: List<FilterCategory> = listOf(),
    val isLoading: Boolean = false,
    val query: String = "",
    val showIntermediateLoader: Boolean = false,
    val membershipCardUi: MembershipCardUi? = null,
    val isSearchInProgress: Boolean = false,
    val advancedQuery: String = "",
    val totalResultCount: Int = 0,
) {
    // Checked categories, not counting the "All Categories" entry
    val selectedFilterCount: Int
        get() = benefitsSearchCategories.count { it.isChecked && it.category != "All Categories" }
}
