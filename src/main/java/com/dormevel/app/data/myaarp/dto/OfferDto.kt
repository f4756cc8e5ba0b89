/*
 * Describes one offer record decoded by kotlinx.serialization, with every field held as an
 * optional string.
 */
package com.dormevel.app.data.myaarp.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON object that lacks any of these keys still decodes.
 * Keys without SerialName must match the property name exactly. The annotated properties take
 * snake_case or shortened JSON keys such as offer_id, ecid and txid.
 */
@Serializable
data class OfferDto(
    @SerialName("asi_category") val asiCategory: String? = null,
    val category: String? = null,
    val categoryUrl: String? = null,
    val ctaUrl: String? = null,
    val dbrCategoryId: String? = null,
    @SerialName("ecid") val ecId: String? = null,
    val id: String? = null,
    val image: String? = null,
    val konnex: String? = null,
    @SerialName("line_of_business") val lineOfBusiness: String? = null,
    val modelId: String? = null,
    val offerIconImage: String? = null,
    val offerLink: String? = null,
    val offerMember: String? = null,
    val offerTiming: String? = null,
    val offerType: String? = null,
    @SerialName("offer_id") val offerId: String? = null,
    @SerialName("parent_brand") val parentBrand: String? = null,
    val path: String? = null,
    val rank: String? = null,
    val subCategory: String? = null,
    val subTitle: String? = null,
    val title: String? = null,
    @SerialName("txid") val txId: String? = null,
)
