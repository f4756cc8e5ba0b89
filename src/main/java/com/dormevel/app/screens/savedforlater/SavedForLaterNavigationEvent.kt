/*
 * Navigation request carrying the article link to open in details.
 */
package com.dormevel.app.screens.savedforlater

sealed class SavedForLaterNavigationEvent {
    data class NavigateToNewsDetails(val selectedArticleLink: String) : SavedForLaterNavigationEvent()
}
