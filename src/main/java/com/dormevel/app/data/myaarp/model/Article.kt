/*
 * Holds one article entry as optional text fields; publishDate and memberOnlyAccess stay unparsed
 * strings.
 */
package com.dormevel.app.data.myaarp.model

/**
 * Every property defaults to null, so any value not supplied stays null.
 */
data class Article(
    val category: String? = null,
    val channel: String? = null,
    val ctaUrl: String? = null,
    val ecId: String? = null,

    val id: String? = null,
    val image: String? = null,
    val imageAlt: String? = null,

    val konnex: String? = null,
    val memberOnlyAccess: String? = null,

    val modelId: String? = null,
    val publishDate: String? = null,
    val rank: String? = null,

    val subTitle: String? = null,
    val title: String? = null,
    val txId: String? = null,
)
