/*
 * Display data for one search result; every field is nullable with a null default, so a partial
 * result can still be built.
 */
package com.dormevel.app.screens.news.search

data class NewsSearchItemUi(
    val headline: String? = null,
    val image: String? = null,
    val description: String? = null,
    val estimatedPublishDate: String? = null,
    val category: String? = null,
    val isMembersOnlyAccess: String? = null,
    val mobileUri: String? = null,
    val orderingId: Long? = null,
    val articleId: String? = null
)
