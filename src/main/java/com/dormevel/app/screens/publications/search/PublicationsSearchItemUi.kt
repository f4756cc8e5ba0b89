/*
 * Holds one publications search result as nullable strings and derives two things from it: a
 * normalized publication type, and whether the result is in a given saved-for-later list.
 */
package com.dormevel.app.screens.publications.search

import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem

data class PublicationsSearchItemUi(
    val category: String? = null,
    val title: String? = null,
    val image: String? = null,
    val publicationMonth: String? = null,
    val isMembersOnlyAccess: String? = null,
    val pageUri: String? = null,
    val parentUri: String? = null,
) {
    /**
     * Magazine is checked first, so a category such as "Magazine Bulletin" yields "magazine".
     * Unmatched categories, and null, are returned unchanged.
     */
    fun getPublicationType(): String? {
        return when {
            category?.lowercase()?.contains(PublicationsSearchConstants.Category.MAGAZINE) == true -> {
                "MAGAZINE".lowercase()
            }

            category?.lowercase()?.contains(PublicationsSearchConstants.Category.BULLETIN) == true -> {
                "BULLETIN".lowercase()
            }

            else -> {
                category
            }
        }
    }

    /**
     * Compares each itemId with this title after trimming both, so a null title matches an item
     * whose itemId is also null.
     */
    fun isPublicationSaved(savedItems: List<SavedForLaterItem>?): Boolean {
        return savedItems?.any { it.itemId?.trim() == title?.trim() }
            .orFalse()
    }
}
