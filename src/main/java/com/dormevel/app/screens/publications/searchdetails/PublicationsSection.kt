/*
 * Holds the pages of a publication section parsed from JSON.
 */
package com.dormevel.app.screens.publications.searchdetails

data class PublicationsSection(
    val publicationPages: List<PublicationPage>? = null
)
