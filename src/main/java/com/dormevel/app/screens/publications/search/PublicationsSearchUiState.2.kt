/*
 * Converts publication search data between layers. A search response becomes a list of UI items,
 * and a UI item becomes a detail page that carries its saved state.
 */
package com.dormevel.app.screens.publications.search

import com.dormevel.app.data.publications.model.PublicationsSearch
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem
import com.dormevel.app.screens.publications.searchdetails.PublicationPage

/**
 * Arguments are positional, so their order must match PublicationPage's constructor;
 * isMembersOnlyAccess is not carried over, and the saved flag comes from
 * isPublicationSaved(savedItems).
 */
fun PublicationsSearchItemUi.mapToPublicationPage(savedItems: List<SavedForLaterItem>? = null): PublicationPage {
    return with(this) {
        PublicationPage(
            publicationType,
            title,
            image,
            publicationMonth,
            pageUri,
            parentUri,
            isPublicationSaved(savedItems)
        )
    }
}

fun PublicationsSearch.mapToPublicationsSearchItemUi(): List<PublicationsSearchItemUi> {
    // A null results list gives an empty list, while a null entry still gives an item whose fields
    // are all null; only the first og image is kept.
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
