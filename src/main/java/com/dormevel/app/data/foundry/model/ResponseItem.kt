/*
 * Immutable record of one item's fields, all nullable strings except output; every property
 * defaults to null, so callers can name any subset and leave the rest unset.
 */
package com.dormevel.app.data.foundry.model

/**
 * As a data class, its equals, hashCode, copy and toString cover all twenty-four properties, so
 * two items are equal only when every field matches.
 */
data class ResponseItem(
    val output: Output? = null,
    val id: String? = null,
    val rank: String? = null,
    val shortTitle: String? = null,
    val mediumTitle: String? = null,
    val longTitle: String? = null,
    val shortDesc: String? = null,
    val mediumDesc: String? = null,
    val longDesc: String? = null,
    val banner: String? = null,
    val image: String? = null,
    val imageAlt: String? = null,
    val ctaUrl: String? = null,
    val ctaText: String? = null,
    val category: String? = null,
    val subCategory: String? = null,
    val categoryUrl: String? = null,
    val taxonomy: String? = null,
    val icon: String? = null,
    val iconAlt: String? = null,
    val disclaimerText: String? = null,
    val date: String? = null,
    val modelId: String? = null,
    val srcModelTracking: String? = null,
)
