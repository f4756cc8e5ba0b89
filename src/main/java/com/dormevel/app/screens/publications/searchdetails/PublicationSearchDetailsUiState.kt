/*
 * Holds the loaded pages, the selected index and a loader flag, and reads or sets a page's saved
 * flag by index.
 */
package com.dormevel.app.screens.publications.searchdetails

import com.dormevel.app.common.core.extensions.orFalse

data class PublicationSearchDetailsUiState(
    val currentPageIndex: Int = 0,
    val publicationPages: List<PublicationPage> = listOf(),
    val showIntermediateLoader: Boolean = false,
) {
    /**
     * Throws IndexOutOfBoundsException for an index outside publicationPages, including when it is
     * empty.
     */
    fun getCurrentPage(currentPageIndex: Int) = publicationPages[currentPageIndex]
    fun updateCurrentPageSaved(currentPageIndex: Int, isSaved: Boolean) {
        // Changes the page object in place, so every copy of this state sharing the list sees it.
        getCurrentPage(currentPageIndex).isSaved = isSaved
    }

    fun isCurrentPageSaved(currentPageIndex: Int) = getCurrentPage(currentPageIndex).isSaved.orFalse()
}
