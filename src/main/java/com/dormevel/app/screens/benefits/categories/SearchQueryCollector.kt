/*
 * Copies the typed query text into the UI state's location name as is, with no trimming or
 * filtering.
 */
package com.dormevel.app.screens.benefits.categories

import kotlinx.coroutines.flow.update

internal class SearchQueryCollector(
    private val model: BenefitsCategoriesViewModel,
) {
    operator fun invoke(queryText: String) {
        model.mutableUiState.update { it.copy(userOptedLocationName = queryText) }
    }
}
