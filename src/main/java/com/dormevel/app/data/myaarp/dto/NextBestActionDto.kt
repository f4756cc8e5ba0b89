package com.dormevel.app.data.myaarp.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Serializable Next Best Action item. */
@Serializable
data class NextBestActionDto(
    @SerialName("ecid") val ecId: String? = null,
    val konnex: String? = null,
    @SerialName("txid") val txId: String? = null,
    val rank: String? = null,
    val id: String? = null,
    val category: String? = null,
    @SerialName("class") val classType: String? = null,
    val body: String? = null,
    val image: String? = null,
    val ctaText: String? = null,
    val ctaUrl: String? = null,
    val subTitle: String? = null,
    val title: String? = null,
    val modelId: String? = null,
)
