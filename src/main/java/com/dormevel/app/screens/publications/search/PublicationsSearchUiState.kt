/*
 * Holds the publications search screen state and two mappers. One turns PublicationsSearch results
 * into PublicationsSearchItemUi items. The other turns one item into a PublicationPage that
 * carries its saved flag.
 */
package com.dormevel.app.screens.publications.search

import com.dormevel.app.data.savedforlater.model.SavedForLaterItem
import com.dormevel.app.screens.myaccount.MembershipStatusType
import com.dormevel.app.data.publications.model.PublicationsSearch
import com.dormevel.app.screens.publications.searchdetails.PublicationPage

/**
 * Starts with an empty query in EmptyState and ACTIVE_MEMBER membership, with no results, no saved
 * items and no search in progress.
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

/**
 * Fields are passed by position, so their order must follow PublicationPage's constructor.
 * isMembersOnlyAccess is not passed, and the saved flag is checked against savedItems.
 */
fun PublicationsSearchItemUi.mapToPublicationPage(savedItems: List<SavedForLaterItem>? = null): PublicationPage {
    return with(this) {
        PublicationPage(
            category,
            title,
            image,
            publicationMonth,
            pageUri,
            parentUri,
            isPublicationSaved(savedItems)
        )
    }
}

/**
 * Each result becomes an item, and a null entry gives an item whose fields are all null. The uri
 * becomes pageUri, publicationRoot becomes parentUri, and only the first ogImage is kept. A null
 * results list yields an empty list.
 */
fun PublicationsSearch.mapToPublicationsSearchItemUi(): List<PublicationsSearchItemUi> {
    return results?.map {
        PublicationsSearchItemUi(
            it?.raw?.publicationCategory,
            it?.title,
            it?.raw?.ogImage?.firstOrNull(),
            it?.raw?.publicationMonth,
            it?.raw?.isMembersOnlyAccess,
            it?.uri,
            it?.raw?.publicationRoot
        )
    }.orEmpty()
}
