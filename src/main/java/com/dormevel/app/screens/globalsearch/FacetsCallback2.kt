/*
 * Passes news facets to the view model's facet filters, but only while no news filter has been
 * applied.
 */
package com.dormevel.app.screens.globalsearch

import com.dormevel.app.data.globalsearch.model.Facet

class FacetsCallback2(private val model: GlobalSearchViewModel) {

    operator fun invoke(facets: List<Facet>) {
        if (model.mutableUiState.value.filter.newsAppliedFilterCount == 0) {
            model.setNewsFacetFilters(facets)
        }
    }
}
