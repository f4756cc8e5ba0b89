/*
 * Bundles what the saved-for-later screen shows: saved items, load result, filter categories with
 * selected count, an optional membership card, and loader and failure flags.
 */
package com.dormevel.app.screens.savedforlater

import com.dormevel.app.screens.benefits.nearby.FilterCategory
import com.dormevel.app.screens.home.membershipcard.MembershipCardUi

/**
 * Defaults give the starting state: loading, no items or categories, nothing selected, no card,
 * both flags off; only savedResults is var, so it can be reassigned in place.
 */
data class SavedForLaterUiState(
    val savedList: List<SavedItem> = ArrayList(),
    var savedResults: SavedResults = SavedResults.IsLoading,
    val saveForLaterCategories: List<FilterCategory> = emptyList(),
    val selectedFilterCount: Int = 0,
    val membershipCardUi: MembershipCardUi? = null,
    val showIntermediateLoader: Boolean = false,
    val showSaveForLaterApiFailure: Boolean = false,
)
