/*
 * Holds the whole global search screen state as one immutable value, so each update replaces it
 * with a copy that has changed fields. The defaults describe a non-member with an empty query on
 * the results page. The result tabs come from createResultTypes for NON_MEMBER, so publications
 * are absent. The news and benefits advanced queries start from each common type's createFilter.
 */
package com.dormevel.app.screens.globalsearch

import com.dormevel.app.data.events.model.EventsCategory
import com.dormevel.app.screens.events.components.EventCardUi
import com.dormevel.app.screens.globalsearch.model.GlobalSearchFilter
import com.dormevel.app.screens.globalsearch.model.GlobalSearchNewsResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchPageState
import com.dormevel.app.screens.globalsearch.model.GlobalSearchPublicationResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchResultsCount
import com.dormevel.app.screens.myaccount.MembershipStatusType

/**
 * Nothing here keeps resultTypes in step with membershipStatusType. A caller that changes the
 * membership must also rebuild resultTypes, or the tabs will show the old list.
 */
data class GlobalSearchUiState(
    val query: String = "",
    val selectedResultTabIndex: Int = 0,
    val pageState: GlobalSearchPageState = GlobalSearchPageState.SearchResults,
    val resultTypes: List<String> = GlobalSearchUtils.createResultTypes(MembershipStatusType.NON_MEMBER),
    val searchResultCount: GlobalSearchResultsCount = GlobalSearchResultsCount(),
    val membershipStatusType: MembershipStatusType = MembershipStatusType.NON_MEMBER,
    val showIntermediateLoader: Boolean = false,
    val filter: GlobalSearchFilter = GlobalSearchFilter(),
    val eventCategories: List<EventsCategory> = listOf(),
    val newsResults: List<GlobalSearchNewsResult> = listOf(),
    val benefitsSavedStatusItems: List<BenefitsSaveStatusItem> = listOf(),
    val eventsResults: List<EventCardUi> = listOf(),
    val publicationsResults: List<GlobalSearchPublicationResult> = listOf(),
    val isSearchInProgress: Boolean = false,
    val newsAdvancedQuery: String = GlobalSearchConstants.CommonType.NEWS.createFilter(),
    val benefitsAdvancedQuery: String = GlobalSearchConstants.CommonType.BENEFITS.createFilter(),
    val userOptedState: String = "",
)
