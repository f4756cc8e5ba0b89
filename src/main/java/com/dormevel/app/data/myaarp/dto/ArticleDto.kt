/*
 * Holds one article record decoded by kotlinx.serialization; every field is an optional string
 * defaulting to null, so missing keys still decode.
 */
package com.dormevel.app.data.myaarp.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The input keys "ecid" and "txid" map to ecId and txId; every value, including rank and
 * publishDate, stays raw text.
 */
@Serializable
data class ArticleDto(
    val category: String? = null,
    val channel: String? = null,
    val ctaUrl: String? = null,
    @SerialName("ecid")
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
    @SerialName("txid")
    val txId: String? = null,
)
