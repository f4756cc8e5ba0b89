/*
 * Holds one publication page's image, link and title, plus a mutable saved flag.
 */
package com.dormevel.app.data.publications

data class PublicationPages(
    val imageUrl: String? = null,
    val pageUrl: String? = null,
    val title: String? = null,
    var isSaved: Boolean = false

)
