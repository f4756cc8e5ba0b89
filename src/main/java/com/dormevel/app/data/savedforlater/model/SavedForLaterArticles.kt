/*
 * Holds one saved article's fields, all kept as strings.
 */
package com.dormevel.app.data.savedforlater.model

data class SavedForLaterArticles(
    val contentId: String? = null,
    val fileReference: String? = null,
    val canonicalURL: String? = null,
    val caption: String? = null,
    val rewardsId: String? = null,
    val rewardsPoints: String? = null,
    val description: String? = null,
    val link: String? = null,
    val memberOnly: String? = null,
    val title: String? = null
) {
    /**
     * Only the exact string "true" counts; null, "TRUE" or "1" give false.
     */
    fun isMemberOnlyArticle() = memberOnly == "true"
}
