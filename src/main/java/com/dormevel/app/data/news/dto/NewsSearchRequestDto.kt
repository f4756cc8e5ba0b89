package com.dormevel.app.data.news.dto

/**
 * Returns a single facet request, and builds a new list on every call.
 */
fun getDefaultFacets() = listOf(NewsFacetRequestDto("@aarpcategories", "aarpcategories", "specific"))
