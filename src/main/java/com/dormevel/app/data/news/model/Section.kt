/*
 * Models one news article with mutable saved flags.
 */
package com.dormevel.app.data.news.model

data class Section(
    val image: String? = null,
    val canonicalUrl: String? = null,
    val contentId: String? = null,
    val link: String? = null,
    val memberOnly: String? = null,
    val title: String? = null,
    val category: String? = null,
    var isSaved: Boolean = false,
    var isSavedUsingTitle: Boolean = false,
) {
    /**
     * A null contentId or title becomes an empty string; body properties are left out of the
     * generated equals, hashCode and copy.
     */
    val articleId = contentId.orEmpty()
    val articleName = title.orEmpty()
}
