package com.dormevel.app.screens.publications.search

import com.dormevel.app.data.savedforlater.model.SavedForLaterItem
import com.dormevel.app.screens.myaccount.MembershipStatusType

/**
 * While publicationsSavedForLater is null, every result reports not saved, since
 * isPublicationSaved returns false for a null list.
 */
data class PublicationsSearchUiState(
    val query: String = "",
    val publicationsSearchState: PublicationsSearchState = PublicationsSearchState.EmptyState,
    val membershipStatusType: MembershipStatusType = MembershipStatusType.ACTIVE_MEMBER,
    val totalCount: Int? = null,
    val publicationsSearchResults: List<PublicationsSearchItemUi> = emptyList(),
    val publicationsSavedForLater: List<SavedForLaterItem>? = null,
    val isSearchInProgress: Boolean = false,
)
