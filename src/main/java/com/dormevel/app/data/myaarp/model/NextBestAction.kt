/*
 * Holds one recommended action: title, subtitle, body, image with alt text, and call-to-action
 * text and URL; every field is a nullable String, including rank.
 */
package com.dormevel.app.data.myaarp.model

data class NextBestAction(
    val ecId: String? = null,
    val konnex: String? = null,
    val txId: String? = null,
    val rank: String? = null,
    val id: String? = null,
    val category: String? = null,
    val classType: String? = null,
    val body: String? = null,
    val image: String? = null,
    val ctaText: String? = null,
    val ctaUrl: String? = null,
    val subTitle: String? = null,
    val title: String? = null,
    val modelId: String? = null,
    val imageAlt: String? = null
)
