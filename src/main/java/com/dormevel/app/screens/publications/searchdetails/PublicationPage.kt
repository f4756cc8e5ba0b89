/*
 * Holds one publication page's display fields plus a saved flag that the UI state changes in
 * place.
 */
package com.dormevel.app.screens.publications.searchdetails

data class PublicationPage(
    val type: String? = null,
    val title: String? = null,
    val image: String? = null,
    val publicationMonth: String? = null,
    val pageUri: String? = null,
    val parentUri: String? = null,
    var isSaved: Boolean = false,
)
