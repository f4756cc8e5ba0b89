/*
 * Wraps an optional list of sections and returns a copy in which each link and canonical URL has
 * been rewritten through NewsUtils.
 */
package com.dormevel.app.screens.news

import com.dormevel.app.data.news.model.Section

data class NewsSection(val sections: List<Section>? = null) {
    fun getNewsSectionWithModifiedLinkAndShareUrls(): NewsSection {
        val utils = NewsUtils()
        // A null list gives an empty NewsSection. A null link or URL is passed to NewsUtils as an
        // empty string.
        return sections?.map {
            it.copy(
                link = utils.getNewsDetailLink(it.link.orEmpty()),
                canonicalUrl = utils.getShareUrl(it.canonicalUrl.orEmpty())
            )
        }?.let { NewsSection(it) } ?: NewsSection()
    }
}
