package com.dormevel.app.data.myaarp.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * MyAARP action/message entry.
 * JSON keys that differ from the property names are mapped with @SerialName.
 */
@Serializable
data class ActionDto(
    @SerialName("ecid")
    val ecId: String? = null,
    val konnex: String? = null,
    @SerialName("txid")
    val txId: String? = null,
    val rank: String? = null,
    val id: String? = null,
    val category: String? = null,
    @SerialName("class")
    val actionClass: String? = null,
    val body: String? = null,
    val image: String? = null,
    val ctaText: String? = null,
    @SerialName("ctaUrl")
    val ctaURL: String? = null,
    val date: String? = null,
    val subTitle: String? = null,
    val title: String? = null,
    @SerialName("categoryUrl")
    val categoryURL: String? = null,
    @SerialName("modelId")
    val modelID: String? = null,
)
