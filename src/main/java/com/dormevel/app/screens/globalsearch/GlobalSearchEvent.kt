/*
 * Closed set of navigation requests: a news article by link, or a publication page with its
 * section.
 */
package com.dormevel.app.screens.globalsearch

sealed class GlobalSearchEvent {

    data class NavigateToNewsDetails(val selectedArticleLink: String) : GlobalSearchEvent()

    data class NavigateToPublicationSearchDetails(
        val selectedPublicationPage: String,
        val publicationsSection: String
    ) : GlobalSearchEvent()
}
