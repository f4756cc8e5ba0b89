/*
 * Display data for one curated article; imageAltText is the only non-null text field, and type
 * defaults to News.
 */
package com.dormevel.app.screens.home

data class CuratedNewsUi(
    val title: String? = null,
    val description: String? = null,
    val link: String? = null,
    val fileReference: String? = null,
    val memberOnly: String? = null,
    val imageAltText: String = "",
    val type: CuratedArticleType = CuratedArticleType.News,
)
