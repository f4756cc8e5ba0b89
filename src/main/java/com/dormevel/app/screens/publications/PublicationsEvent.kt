/*
 * Screen events; the single case opens a publication's details by URL.
 */
package com.dormevel.app.screens.publications

sealed class PublicationsEvent {
    data class NavigateToPublicationDetailsScreen(
        val url: String,
        val type: String
    ) : PublicationsEvent()
}
