/*
 * Holds one content section: variant type, titles, article, tab and game lists, navigation and a
 * call-to-action button.
 */
package com.dormevel.app.data.moreaarp.model

/**
 * article and moreAarpTabs default to empty lists, while games and advocacy default to null.
 */
data class Variants(
    val variantType: String? = null,
    val sectionTitle: String? = null,
    val sectionDescription: String? = null,
    val article: List<Article>? = listOf(),
    val moreAarpTabs: List<MoreAarpTab>? = listOf(),
    val navigation: Navigation? = null,
    val games: List<Game>? = null,
    val carouselTitle: String? = null,
    val advocacy: List<Article>? = null,
    val ctaButtonText: String? = null,
    val ctaButtonLink: String? = null
)
