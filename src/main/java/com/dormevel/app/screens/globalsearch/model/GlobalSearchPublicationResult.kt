/*
 * Holds one publication search hit with its display fields, page links and saved flag.
 */
package com.dormevel.app.screens.globalsearch.model

import com.dormevel.app.common.core.utils.getUniqueId

data class GlobalSearchPublicationResult(
    val keyId: String = getUniqueId(),
    val category: String,
    val title: String,
    val publicationMonth: String,
    val isMembersOnlyAccess: String,
    val image: String,
    val pageUrl: String,
    val parentPageUrl: String,
    val isSaved: Boolean,
)
