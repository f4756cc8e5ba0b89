/*
 * One publication page; isSaved, false by default, is its only mutable field.
 */
package com.dormevel.app.data.publications.model

data class PublicationPages(
    val imageUrl: String? = null,
    val pageUrl: String? = null,
    val title: String? = null,
    var isSaved: Boolean = false
)
