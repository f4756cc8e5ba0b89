/*
 * Groups the news tabs with optional headline, curated news and curated video sections; tabs
 * default to an empty list.
 */
package com.dormevel.app.data.news.model

data class Results(
    val newsTabs: List<NewsTab> = listOf(),
    val headlineNewsTopSection: NewsSection? = null,
    val curatedVideosSection: CuratedVideosSection? = null,
    val curatedNewsTopSection: NewsSection? = null,
    val curatedNewsBottomSection: NewsSection? = null,
    val headlineNewsBottomSection: NewsSection? = null,
)
