/*
 * Holds one saved-for-later publication entry, with all six string fields nullable and defaulting
 * to null.
 */
package com.dormevel.app.data.savedforlater.model

data class SavedForLaterPublications(
    val imageUrl: String? = null,
    val pageUrl: String? = null,
    val title: String? = null,
    val publicationUrl: String? = null,
    val type: String? = null,
    val publicationTitle: String? = null
)
