/*
 * Defines the closed set of actions the global search screen reports: shared query and save
 * actions, plus per-section retry, filter and card-click actions. Actions without data are
 * singleton objects, and the rest are data classes compared by their field values.
 */
package com.dormevel.app.screens.globalsearch

import com.dormevel.app.screens.benefits.nearby.FilterCategory
import com.dormevel.app.screens.globalsearch.model.GlobalSearchNewsResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchPublicationResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchSaveForLaterType

/**
 * Because the class is sealed, a when over it can be exhaustive without an else branch, and adding
 * a subtype makes such exhaustive when expressions fail to compile until the new case is handled.
 */
sealed class GlobalSearchUiEvent {
    data class OnQueryChange(val query: String) : GlobalSearchUiEvent()
    object OnClearQuery : GlobalSearchUiEvent()
    data class OnSearch(val query: String) : GlobalSearchUiEvent()
    data class OpenMembershipRoute(val url: String) : GlobalSearchUiEvent()
    object ClearRecentSearches : GlobalSearchUiEvent()
    /**
     * The item is identified only by its string value.
     */
    data class RemoveRecentSearchItem(val recentSearchItem: String) : GlobalSearchUiEvent()
    data class SaveOrUnSave(
        val saveForLaterType: GlobalSearchSaveForLaterType
    ) : GlobalSearchUiEvent()

    // Benefits
    object RetryBenefitsSearch : GlobalSearchUiEvent()
    data class ApplyBenefitsFilter(
        val selectedCategories: List<FilterCategory>
    ) : GlobalSearchUiEvent()
    object ClearBenefitsFilter : GlobalSearchUiEvent()

    // Events
    object RetryEventsSearch : GlobalSearchUiEvent()
    /**
     * Both lists default to empty, so ApplyEventsFilter() selects nothing; unlike the benefits and
     * news filters, these selections are plain strings, not FilterCategory.
     */
    data class ApplyEventsFilter(
        val selectedVenue: List<String> = emptyList(),
        val selectedCategories: List<String> = emptyList()
    ) : GlobalSearchUiEvent()
    object ClearEventsFilter : GlobalSearchUiEvent()

    // Publications
    object RetryPublicationsSearch : GlobalSearchUiEvent()
    data class PublicationCardClick(
        val publicationResultItem: GlobalSearchPublicationResult
    ) : GlobalSearchUiEvent()

    // News
    object RetryNewsSearch : GlobalSearchUiEvent()
    data class ApplyNewsFilter(
        val selectedCategories: List<FilterCategory>
    ) : GlobalSearchUiEvent()
    object ClearNewsFilter : GlobalSearchUiEvent()
    data class NewsCardClick(
        val newsResultItem: GlobalSearchNewsResult
    ) : GlobalSearchUiEvent()

    /**
     * The index is a bare Int with no range check here.
     */
    data class ResultTabClick(val tabIndex: Int) : GlobalSearchUiEvent()
}
