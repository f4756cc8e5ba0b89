/*
 * Holds the snapshot the publication details screen renders; the ViewModel replaces it through
 * copy when details load, a page is saved or unsaved, or connectivity is checked.
 */
package com.dormevel.app.screens.publicationdetails

import com.dormevel.app.data.publications.model.PublicationPages

data class PublicationDetailsUiState(
    val numberOfPages: Int = 0,
    var currentPage: Int = 0,
    val currentPageUrl: String? = null,
    val currentPageTitle: String? = "",
    val publicationPages: List<PublicationPages>? = null,
    val isCurrentPageTableOfContent: Boolean = false,
    val isCurrentPageSaved: Boolean = false,
    val showIntermediateLoader: Boolean = false,
	val showPublicationsApiFailure: Boolean = false
)
